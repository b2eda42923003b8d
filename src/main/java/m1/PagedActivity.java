package m1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Activity that shows a stack of pages; only the top page is visible.
 */
public class PagedActivity extends Activity {

	/**
	 * This is null until onCreate, so the page methods need onCreate to have run.
	 */
	private FrameLayout pages;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pages = new FrameLayout(this);
		setContentView(pages);
	}

	/** Makes the page the only one shown. */
	public void setPage(View page) {
		// No hidden pages remain below, so a back press then finishes the activity.
		pages.removeAllViews();
		pages.addView(page);
	}

	/** Stacks the page on top of the others, which stay hidden until it is removed. */
	public void addPage(View page) {
		if(pages.getChildCount() > 0) pages.getChildAt(pages.getChildCount() - 1).setVisibility(View.GONE);
		pages.addView(page);
	}

	/** Removes the page and shows the one now on top. */
	public void removePage(View page) {
		pages.removeView(page);
		// With no page left, nothing is shown.
		if(pages.getChildCount() > 0) pages.getChildAt(pages.getChildCount() - 1).setVisibility(View.VISIBLE);
	}

	/** Back closes the top page while more than one is stacked, and otherwise finishes as usual. */
	@Override public void onBackPressed() {
		// With exactly one page, back finishes the activity rather than leaving an empty screen.
		if(pages.getChildCount() > 1) removePage(pages.getChildAt(pages.getChildCount() - 1));
		else super.onBackPressed();
	}
}
