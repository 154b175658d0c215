package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the rating buttons row.
 *
 * <p>Holds references to the three feedback action TextViews.</p>
 */
public final class RatingButtonsBinding implements ViewBinding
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

	// The names the session details screen reads the buttons by.
	public final TextView positiveText;
	public final TextView neutralText;
	public final TextView negativeText;
	// The rating panel's title and subtitle above the buttons.
	public final TextView ratingTitle;
	public final TextView ratingSubtitle;

	// The names the meeting rating dialogs read the buttons by.
	public final TextView likeButton;
	public final TextView noMeetingButton;
	public final TextView dislikeButton;
	public final TextView good;
	public final TextView didntHappen;
	public final TextView bad;
	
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
		this.positiveText = goodButton;
		this.neutralText = didntHappenButton;
		this.negativeText = badButton;
		this.ratingTitle = rootView.findViewById(R.id.ratingTitle);
		this.ratingSubtitle = rootView.findViewById(R.id.ratingSubtitle);
		this.likeButton = goodButton;
		this.noMeetingButton = didntHappenButton;
		this.dislikeButton = badButton;
		this.good = goodButton;
		this.didntHappen = didntHappenButton;
		this.bad = badButton;
	}
	
	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	/**
	 * This class has no inflate method, so callers pass an already inflated view. The first null
	 * lookup ends the chain and is named in the exception.
	 */
	public static RatingButtonsBinding bind(View view)
	{
		int id;
		id = R.id.ratingButtonsBad;
		TextView badButton = (TextView) ViewBindings.findChildViewById(view, R.id.ratingButtonsBad);
		if (badButton != null)
		{
			// The root is reused as buttonsLayout with no lookup, so buttonsLayout and rootView
			// are the same object and id is not updated here.
			LinearLayout buttonsLayout = (LinearLayout) view;
			id = R.id.ratingButtonsDidntHappen;
			TextView didntHappenButton = (TextView) ViewBindings.findChildViewById(view, R.id.ratingButtonsDidntHappen);
			if (didntHappenButton != null)
			{
				id = R.id.ratingButtonsGood;
				TextView goodButton = (TextView) ViewBindings.findChildViewById(view, R.id.ratingButtonsGood);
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
