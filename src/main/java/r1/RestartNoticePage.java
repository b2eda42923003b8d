package r1;

import android.widget.LinearLayout;

import jalnero.dictionary.R;

import m1.PagedActivity;

/**
 * Tells that the app was restarted; OK closes it.
 */
public class RestartNoticePage extends LinearLayout {

	public RestartNoticePage(PagedActivity activity) {
		super(activity);
		setOrientation(VERTICAL);
		inflate(activity, R.layout.restart_notice_page, this);
		// removePage makes the page beneath visible again.
		findViewById(R.id.ok).setOnClickListener(v -> activity.removePage(this));
	}
}
