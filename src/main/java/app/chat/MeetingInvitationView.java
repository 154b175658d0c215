/*
 * Banner view that asks whether to meet a user, with skip and handshake buttons. The constructor
 * stores the labels and templates, then inflates the layout, binds the child views and starts
 * tracking the measured height. setUser fills the templates with the user's first name. A button
 * press switches to a progress bar and reports the user id to the listener. showButtons or
 * showStatus then restores the buttons, and showStatus slides the banner up out of view after a
 * delay.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import at.intros.api.models.User;

import com.zenredor.App;

import events.grip.lbr1036.R;

public class MeetingInvitationView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private TextView skipButton;

    private TextView handshakeButton;

    private TextView statusText;

    private ProgressBar progressBar;

    private ViewGroup buttonsContainer;

    private RelativeLayout infoContainer;

    private View buttonsSeparator;

    private TextView connectTitle;

    private TextView description;

    private ImageView calendarIcon;

    /**
     * Null until setUser; both button handlers return early while it is null.
     */
    private User user;

    /**
     * These labels and templates are fixed at construction; setUp and setUser read them.
     */
    private String handshakeLabel;

    private String skipLabel;

    private String statusMessage;

    private String connectTitleTemplate;

    private String descriptionTemplate;

    /**
     * Updated on every global layout pass; before the first layout it is 0, so slideOut would not
     * move the view.
     */
    private int measuredHeight;

    /**
     * Optional; when null, a press still swaps the buttons for the progress bar, but nothing is
     * reported.
     */
    private MeetingInvitationListener listener;

    private void onSkipClicked(View view) {
        skip();
    }

    private void onHandshakeClicked(View view) {
        handshake();
    }

    public MeetingInvitationView(
            Context context,
            String skipLabel,
            String handshakeLabel,
            String connectTitleTemplate,
            String descriptionTemplate,
            String statusMessage
    ) {
        super(context);
        this.skipLabel = skipLabel;
        this.handshakeLabel = handshakeLabel;
        this.connectTitleTemplate = connectTitleTemplate;
        this.descriptionTemplate = descriptionTemplate;
        this.statusMessage = statusMessage;
        // Runs last because setUp writes the button labels assigned just above.
        setUp(context);
    }

    private void bindViews(View view) {
        infoContainer = view.findViewById(R.id.meeting_info_container);
        calendarIcon = view.findViewById(R.id.calendar_icon);
        buttonsSeparator = view.findViewById(R.id.buttonsSeparator);
        connectTitle = view.findViewById(R.id.connect_title);
        description = view.findViewById(R.id.description);
        skipButton = view.findViewById(R.id.button_skip);
        handshakeButton = view.findViewById(R.id.button_handshake);
        statusText = view.findViewById(R.id.status_text);
        progressBar = view.findViewById(R.id.progress);
        buttonsContainer = view.findViewById(R.id.buttons_container);
        skipButton.setOnClickListener(v -> onSkipClicked(v));
        handshakeButton.setOnClickListener(v -> onHandshakeClicked(v));
    }

    private void setUp(Context context) {
        View inflate = inflate(context, R.layout.layout_chat_interested_in_you, null);
        addView(inflate);
        // The lookups search this view's tree, so they must follow addView.
        bindViews(this);
        TypefaceApplier.applyTypeface(App.instance.latoBold, skipButton, handshakeButton, statusText);
        TypefaceApplier.applyTypeface(App.instance.latoRegular, connectTitle, description);
        skipButton.setText(skipLabel);
        handshakeButton.setText(handshakeLabel);
        // The listener stays registered, so measuredHeight tracks every later relayout.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void skip() {
        if (user == null) {
            return;
        }
        // The UI switches to progress before the listener is called; only showButtons or
        // showStatus bring the buttons back.
        progressBar.setVisibility(View.VISIBLE);
        buttonsContainer.setVisibility(View.GONE);
        MeetingInvitationListener meetingInvitationListener = listener;
        if (meetingInvitationListener != null) {
            meetingInvitationListener.onSkip(user.getId());
        }
    }

    private void handshake() {
        if (user == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        buttonsContainer.setVisibility(View.GONE);
        MeetingInvitationListener meetingInvitationListener = listener;
        if (meetingInvitationListener != null) {
            meetingInvitationListener.onHandshake(user.getId());
        }
    }

    public void setListener(MeetingInvitationListener listener) {
        this.listener = listener;
    }

    public void slideOut() {
        // Moves the view up by its own last measured height over 500 ms, for example to -240 for a
        // 240 px height; the view stays attached.
        animate().translationY(-measuredHeight).setDuration(500L).start();
    }

    /**
     * Uses i for the info background, i2 for the text and calendar icon tint, i3 for the buttons
     * background, and accentColor for the status text, buttons, separator and progress bar.
     */
    public void applyColors(int i, int i2, int i3, int accentColor) {
        infoContainer.setBackgroundColor(i);
        ViewColors.setTextColors(i2, connectTitle, description);
        ViewColors.setImageTints(i2, calendarIcon);
        buttonsContainer.setBackgroundColor(i3);
        ViewColors.setTextColors(accentColor, statusText, skipButton, handshakeButton);
        buttonsSeparator.setBackgroundColor(accentColor);
        ViewExtensionsKt.tintProgressBar(progressBar, accentColor);
    }

    /**
     * Reverses the progress state set by skip or handshake.
     */
    public void showButtons() {
        progressBar.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the status under the buttons, then posts slideOut 1500 ms later; with the 500 ms
     * animation, the banner is gone about 2 s after the call.
     */
    public void showStatus() {
        progressBar.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(statusMessage);
        postDelayed(this::slideOut, 1500L);
    }

    @Override
    public void onGlobalLayout() {
        measuredHeight = getMeasuredHeight();
    }

    public void setUser(User user) {
        this.user = user;
        // Requires a non-null user. Every "<user_name>" in each template is replaced; a null first
        // name removes the placeholder.
        connectTitle.setText(connectTitleTemplate.replace(
                "<user_name>",
                user.getFirstName() != null ? user.getFirstName() : ""));
        description.setText(descriptionTemplate.replace(
                "<user_name>",
                user.getFirstName() != null ? user.getFirstName() : ""));
    }

    /**
     * Receives the id of the user set through setUser.
     */
    public interface MeetingInvitationListener {

        void onHandshake(Long userId);

        void onSkip(Long userId);
    }
}
