package app.res.strings;

public final class MenuIds {
	public static final int menu_notification = 2131623941;

	public static final int menu_video_quality = 2131623944;

	/**
	 * Not a constant expression, so unusable as a switch case label.
	 */
	public static final int menu_sort;

	// Assigned here rather than inline so it is not a compile-time constant.
	static {
		menu_sort = 2131623943;
	}
}
