/*
 * Builds a styled language title from the text, two spaces, and a resource-resolved label styled
 * with the default font family, optionally followed by a dash and the Hungarian label. Open style
 * runs are kept on a stack. A run is pushed at the label's start offset, the label is appended,
 * and the run is popped and given its end. At the end, every run is finished against the total
 * length.
 */
package favorites;

import app.render.Composer;

import fonts.FontCatalog;

import java.util.ArrayList;

import jalnero.dictionary.R;

import styledtext.SpanStyle;
import styledtext.StyleRun;
import styledtext.StyledText;

import format.TextFormat;

import checks.Checks;

public final class TitleBuilder
{
    public final String prefix;
    public final String text;
    /**
     * String resource id of the styled label, resolved through TextFormat.resolve with the
     * composer.
     */
    public final int limit;

    public TitleBuilder(int limitRes, String prefix, String text)
    {
        this.prefix = prefix;
        this.text = text;
        this.limit = limitRes;
    }

    public final StyledText buildTitle(boolean hasHuLabel, Composer composer)
    {
        StringBuilder buffer = new StringBuilder(16);
        ArrayList stack = new ArrayList();
        ArrayList spans = new ArrayList();
        ArrayList out = new ArrayList();

        buffer.append(this.text);
        buffer.append("  ");

        // Styled run that covers the resolved label text
        StyleRun sinceLast
            = new StyleRun(new SpanStyle(0L, 0L, FontCatalog.defaultFamily, null, null, null, null, 0L, null, null,
                null, 0L, null, null, 65531), buffer.length(), 0, 12);

        stack.add(sinceLast);
        spans.add(sinceLast);
        stack.size();

        buffer.append(TextFormat.resolve(this.limit, composer));

        if (stack.isEmpty())
        {
            Checks.fail("Nothing to pop.");
        }

        // The popped run ends where the label ends, so the dash and Hungarian label after it stay
        // unstyled.
        StyleRun run = (StyleRun) stack.remove(stack.size() - 1);
        run.end = buffer.length();

        // Both branches open and close a composer group, each with its own key, so the composer
        // sees a group either way.
        if (hasHuLabel)
        {
            composer.startGroup(1109172127);
            buffer.append(' ');
            buffer.append(((char) 8211));
            buffer.append(' ');

            buffer.append(TextFormat.resolve(R.string.hu, composer));
            composer.endGroup(false);
        }
        else
        {
            composer.startGroup(1109259578);
            composer.endGroup(false);
        }

        String text = buffer.toString();

        for (int iIndex = 0, nTimes = spans.size(); iIndex < nTimes; iIndex++)
        {
            StyleRun span = (StyleRun) spans.get(iIndex);
            out.add(span.finish(buffer.length()));
        }

        return new StyledText(text, out);
    }
}
