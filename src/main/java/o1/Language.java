package o1;

import jalnero.dictionary.R;

/**
 * The languages the app handles, each with its code and the string resource of its name.
 */
public enum Language {
	ENGLISH("en", R.string.english),
	GERMAN("de", R.string.german),
	FRENCH("fr", R.string.french),
	ITALIAN("it", R.string.italian);

	public final String code;
	/**
	 * This is a string resource id, not text.
	 */
	public final int title;

	Language(String code, int title) {
		this.code = code;
		this.title = title;
	}

	/** The language with this code, or null for null or an unknown code. */
	public static Language fromCode(String code) {
		// equals is false for every language when code is null, so null gives null.
		for(Language language : values())
			if(language.code.equals(code)) return language;
		return null;
	}
}
