/*
 * Models one favorite entry (an id, a word, a Hungarian-or-foreign marker and the ids of related
 * entries) and renders it as styled text. appendLabel appends the word to a SpanBuilder and adds
 * highlight spans. The static mark helpers locate each span inside the word and shift it by the
 * word's position at the end of the buffer. buildLabel puts a language title in front, while
 * buildValueList joins the labels of the entries named by values, looked up through the
 * LookupContext. Equality and hashing use only id.
 */
package favorites;

import lookup.LookupContext;

import labels.Strings;

import stringutil.StringUtils;

import colors.Colors;

import styledtext.SpanBuilder;
import styledtext.SpanStyle;
import styledtext.StyledText;

public final class FavoriteItem
{
    public final int id;
    public final boolean isHungarian;
    public final String text;
    /**
     * Ids of other favorites, resolved with favoriteAt when the value list is built.
     */
    public final int[] values;

    public FavoriteItem(int id, boolean isHungarian, String text, int[] values)
    {
        this.id = id;
        this.isHungarian = isHungarian;
        this.text = text;
        this.values = values;
    }

    /**
     * Highlights from the first open character to the first close character after it, both
     * included. For text "word (x)" with '(' and ')', begin is 5 and end is 7, so the span covers
     * "(x)". Nothing is marked if either character is missing.
     */
    public static void markBetween(SpanBuilder builder, String text, char open, char close)
    {
        StringBuilder local = builder.buffer;
        int begin = StringUtils.indexOfChar(text, open, 0, 6);
        int end;
        if (begin != -1)
        {
            end = StringUtils.indexOfChar(text, close, begin + 1, 4);
        }
        else
        {
            end = -1;
        }

        if (end != -1)
        {
            // The text was appended last, so it sits at the end of the buffer
            int offset = local.length() - text.length();
            SpanStyle color = new SpanStyle(Colors.highlight, 0L, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, 65534);
            // Span ends are exclusive, hence end + 1 to include the closing character.
            builder.addSpan(color, offset + begin, offset + end + 1);
        }
    }

    /**
     * A word found in text gives a span over its first occurrence. text must be the last thing
     * appended to the buffer. Each word in the list is checked separately.
     */
    public static void markWords(SpanBuilder builder, String text, String... words)
    {
        StringBuilder local = builder.buffer;
        String[] searchRange = words;
        int iCount = words.length;
        for (int iIndex = 0; iIndex < iCount; iIndex++)
        {
            String word = searchRange[iIndex];
            int index = StringUtils.indexOfWord(text, word, 1, 4);
            if (index != -1)
            {
                SpanStyle color = new SpanStyle(Colors.highlight, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534);
                // If the buffer holds 12 characters and text is the last 8 of them, offset is 4,
                // so a word found at index 3 is spanned from 7 to 7 plus its length.
                int offset = local.length() - text.length();
                builder.addSpan(color, offset + index, offset + index + word.length());
            }
        }
    }

    /**
     * Marks each listed prefix that text starts with, always from position 0 of text. For "il/la
     * casa" only "il/la " matches, since "il " needs a space right after il; prefixes that overlap
     * would each get their own span.
     */
    public static void markPrefixes(SpanBuilder builder, String text, String... prefixes)
    {
        StringBuilder local = builder.buffer;
        String[] values = prefixes;
        int vCount = prefixes.length;
        for (int vIndex = 0; vIndex < vCount; vIndex++)
        {
            String prefix = values[vIndex];
            prefix.getClass();
            if (text.startsWith(prefix))
            {
                SpanStyle color = new SpanStyle(Colors.highlight, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534);
                int offset = local.length() - text.length();
                builder.addSpan(color, offset + 0, offset + 0 + prefix.length());
            }
        }
    }

    /**
     * Text is appended before marking because the mark helpers compute each offset as buffer
     * length minus text length, so text must be the last thing in the buffer.
     */
    public final void appendLabel(LookupContext resources, SpanBuilder builder)
    {
        StringBuilder local = builder.buffer;
        String word = this.text;
        local.append(word);

        if (!this.isHungarian)
        {
            // Highlight the grammatical markers of the foreign language
            String language = ((TitleBuilder) resources.titles).prefix;
            // Languages other than these four get no marker highlights, only the bracket
            // highlights below.
            switch (language)
            {
                case "it":
                    markPrefixes(builder, word, "il ", "la ", "il/la ");
                    break;

                case "fr":
                    markWords(builder, word, ", ", " m.", " f.", " -e");
                    break;

                case "en":
                    markPrefixes(builder, word, "to ");
                    break;

                case "de":
                    markWords(builder, word, " +", " s.");
                    break;

                default:
                    break;
            }
        }

        // Bracketed parts are highlighted for every entry, Hungarian or not, but only the first
        // pair of each bracket kind.
        markBetween(builder, word, '(', ')');
        markBetween(builder, word, '[', ']');
    }

    /**
     * The Hungarian label comes from Strings.get, and foreign entries use the text of the
     * LookupContext's TitleBuilder. Two spaces separate that title from the word.
     */
    public final StyledText buildLabel(LookupContext resources)
    {
        SpanBuilder builder = new SpanBuilder();
        String title = this.isHungarian
            ? Strings.get("HU") : ((TitleBuilder) resources.titles).text;

        builder.buffer.append(title);
        builder.buffer.append("  ");
        appendLabel(resources, builder);
        return builder.build();
    }

    /**
     * Entries are separated by a spaced bullet, and an empty values array yields empty styled
     * text. Each id is resolved through favoriteAt and rendered with that item's own appendLabel
     * rules.
     */
    public final StyledText buildValueList(LookupContext resources)
    {
        SpanBuilder builder = new SpanBuilder();
        int[] itemIds = this.values;

        int vCount = itemIds.length;
        for (int vIndex = 0; vIndex < vCount; vIndex++)
        {
            if (vIndex != 0)
            {
                builder.buffer.append(" \u2022 ");
            }

            int id = itemIds[vIndex];
            FavoriteItem item = resources.favoriteAt(id);
            item.appendLabel(resources, builder);
        }

        return builder.build();
    }

    @Override
    public final boolean equals(Object other)
    {
        // Compares ids only, matching hashCode, so two items with the same id count as one,
        // including in the folder's indexOf lookups.
        boolean iIsFavorites = this == other;
        return iIsFavorites || ((other instanceof FavoriteItem)
            && ((FavoriteItem) other).id == this.id);
    }

    @Override
    public final int hashCode()
    {
        return this.id;
    }
}
