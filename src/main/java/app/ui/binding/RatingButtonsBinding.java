package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import events.grip.lbr1036.R;

import U2.a_2;
import U2.b_2;

/**
 * View binding for the rating buttons row.
 *
 * <p>Holds references to the three feedback action TextViews.</p>
 */
public final class RatingButtonsBinding implements a_2
{
	private final LinearLayout rootView;
	
	/**
	 * "Bad" rating button.
	 */
	public final TextView badButton;
	
	/**
	 * Rating buttons outer container.
	 */
	public final LinearLayout buttonsLayout;
	
	/**
	 * "Didn't happen" rating button.
	 */
	public final TextView didntHappenButton;
	
	/**
	 * "Good" rating button.
	 */
	public final TextView goodButton;
	
	private RatingButtonsBinding(LinearLayout rootView,
					   TextView badButton,
					   LinearLayout buttonsLayout,
					   TextView didntHappenButton,
					   TextView goodButton)
	{
		this.rootView = rootView;
		this.badButton = badButton;
		this.buttonsLayout = buttonsLayout;
		this.didntHappenButton = didntHappenButton;
		this.goodButton = goodButton;
	}
	
	/**
	 * This class has no inflate method, so callers pass an already inflated view. The first null
	 * lookup ends the chain and is named in the exception.
	 */
	public static RatingButtonsBinding bind(View view)
	{
		int id;
		id = R.ResourceIds.ratingButtonsBad;
		TextView badButton = (TextView) b_2.a(view, R.ResourceIds.ratingButtonsBad);
		if (badButton != null)
		{
			// The root is reused as buttonsLayout with no lookup, so buttonsLayout and rootView
			// are the same object and id is not updated here.
			LinearLayout buttonsLayout = (LinearLayout) view;
			id = R.ResourceIds.ratingButtonsDidntHappen;
			TextView didntHappenButton = (TextView) b_2.a(view, R.ResourceIds.ratingButtonsDidntHappen);
			if (didntHappenButton != null)
			{
				id = R.ResourceIds.ratingButtonsGood;
				TextView goodButton = (TextView) b_2.a(view, R.ResourceIds.ratingButtonsGood);
				if (goodButton != null)
				{
					return new RatingButtonsBinding((LinearLayout) view, badButton, buttonsLayout, didntHappenButton, goodButton);
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
