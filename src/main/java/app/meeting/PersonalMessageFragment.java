package app.meeting;

import model.AdInfoSource;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.PersonalMessageBinding;

import com.zenredor.App;

import Lc.l_2;

import Mc.t_2;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.b_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.w_2;

import m2.i_2;
import m2.r_2;

import yc.I_2;
import yc.j_2;
import yc.k_2;
import yc.n_2;
import yc.x_2;

/**
 * Screen for entering a personal message; the trimmed text is handed back through a fragment
 * result and the screen then pops itself off the back stack.
 */
public final class PersonalMessageFragment extends BaseFragment {
    public static final int MAX_LINES = 8;
    /**
     * Resolved lazily on first access, so it must not be read before the fragment can supply a
     * view model store.
     */
    private final j_2 viewModel;
    private PersonalMessageBinding binding;
    /**
     * Lazy, so the argument bundle is read once, on first use, and the result is kept after that.
     */
    private final j_2 personalMessage;
    public static final Companion Companion = new Companion(null);

    public PersonalMessageFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // NONE means the lazy owner does no locking; it is meant to be read only from the main
        // thread.
        j_2 owner = k_2.b(n_2.NONE, new StoreOwnerProvider(ownerProvider));
        viewModel = r_2.b(this, Mc.O_2.b(PersonalMessageViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new FactoryProvider(this, owner));
        personalMessage = k_2.a(() -> readPersonalMessage(this));
    }

    public static I_2 containerObserved(PersonalMessageFragment fragment, ContainerEntity container) {
        return onContainerChanged(fragment, container);
    }

    private final PersonalMessageViewModel getViewModel() {
        return (PersonalMessageViewModel) viewModel.getValue();
    }

    private final String getPersonalMessage() {
        return (String) personalMessage.getValue();
    }

    /**
     * Returns the LOAD_PERSONAL_MESSAGE_KEY argument, or "" when there are no arguments, the key
     * is absent or the value is blank, so callers never see null.
     */
    private static final String readPersonalMessage(PersonalMessageFragment fragment) {
        BaseBundle bundle = fragment.E();
        String message = null;
        String string;
        if (bundle != null) {
            string = bundle.getString("LOAD_PERSONAL_MESSAGE_KEY");
        } else {
            string = null;
        }
        if (string != null && !Vc.l_2.W(string)) {
            message = string;
        }
        return message == null ? "" : message;
    }

    /**
     * A null theme still reaches every setter, and each colour is then parsed from null; this is
     * how a container with no theme is handled.
     */
    private final PersonalMessageBinding applyTheme(ChatTheme theme) {
        PersonalMessageBinding binding = this.binding;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        binding.contentLayout.setBackgroundColor(StringUtilsKt.parseColor(theme != null ? theme.getBackgroundColor() : null));
        ViewColors.setTextColor(StringUtilsKt.parseColor(theme != null ? theme.getAccentColor() : null), binding.titleView, binding.submitButton);
        ViewColors.tint(StringUtilsKt.parseColor(theme != null ? theme.getAccentColor() : null), binding.submitIcon);
        binding.inputContainer.setBackgroundColor(StringUtilsKt.parseColor(theme != null ? theme.getSurfaceColor() : null));
        EditText input = binding.messageInput;
        input.setBackgroundColor(StringUtilsKt.parseColor(theme != null ? theme.getInputBackgroundColor() : null));
        input.setTextColor(StringUtilsKt.parseColor(theme != null ? theme.getInputTextColor() : null));
        // The hint uses the input text colour, so hint and typed text look the same colour.
        input.setHintTextColor(StringUtilsKt.parseColor(theme != null ? theme.getInputTextColor() : null));
        return binding;
    }

    /**
     * Runs from both the button and the surrounding area, so a tap on either sends the message.
     */
    private final void submitMessage() {
        j2();
        PersonalMessageBinding binding = this.binding;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        CharSequence message = binding.messageInput.getText().toString();
        // strip characters up to and including space from both ends
        int end = message.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Once start passes end the text was all whitespace, and subSequence(start, end + 1) gives
        // "".
        while (start <= end) {
            boolean whitespace = t_2.g(message.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
        }
        // The result must be set before the back stack is popped so the caller receives it; an
        // empty message is still sent.
        i_2.b(this, "PERSONAL_MESSAGE_REQUEST_KEY",
                b_2.b(x_2.a("PERSONAL_MESSAGE_BUNDLE_KEY", message.subSequence(start, end + 1).toString())));
        p_2 activity = A();
        // With no activity nothing is popped, but the result has already been delivered.
        if (activity != null) {
            w_2 fragmentManager = activity.V();
            if (fragmentManager != null) {
                fragmentManager.j1();
            }
        }
    }

    /**
     * Headings use the heading typeface and the input uses the body typeface.
     */
    private final void applyTypefaces() {
        App.Companion app = App.Companion;
        Typeface typeface = app.getInstance().getHeadingTypeface();
        TextView[] views = new TextView[2];
        PersonalMessageBinding binding = this.binding;
        PersonalMessageBinding inputBinding = null;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        views[0] = binding.titleView;
        PersonalMessageBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            t_2.t("binding");
            buttonBinding = null;
        }
        views[1] = buttonBinding.submitButton;
        TypefaceApplier.apply(typeface, views);
        Typeface inputTypeface = app.getInstance().getBodyTypeface();
        TextView[] inputViews = new TextView[1];
        PersonalMessageBinding current = this.binding;
        if (current == null) {
            t_2.t("binding");
        } else {
            inputBinding = current;
        }
        inputViews[0] = inputBinding.messageInput;
        TypefaceApplier.apply(inputTypeface, inputViews);
    }

    /**
     * Observers are tied to the view lifecycle owner so they stop when the view is destroyed and
     * are not left running against an old binding.
     */
    private final PersonalMessageViewModel observeViewModel() {
        PersonalMessageViewModel viewModel = getViewModel();
        androidx.lifecycle.D_2 containerState = viewModel.getContainerState();
        androidx.lifecycle.x_2 owner = m0();
        l_2 onContainer = value -> containerObserved(this, (ContainerEntity) value);
        containerState.i(owner, new FunctionObserver(onContainer));
        androidx.lifecycle.D_2 translations = viewModel.getTranslations();
        androidx.lifecycle.x_2 translationsOwner = m0();
        l_2 onTranslations = value -> translationsObserved(this, (AdInfoSource) value);
        translations.i(translationsOwner, new FunctionObserver(onTranslations));
        return viewModel;
    }

    /**
     * A null container clears the theme rather than keeping the previous colours.
     */
    private static final I_2 onContainerChanged(PersonalMessageFragment fragment, ContainerEntity container) {
        fragment.applyTheme(container != null ? container.getTheme() : null);
        return I_2.a;
    }

    private static final I_2 onTranslationsChanged(PersonalMessageFragment fragment, AdInfoSource translations) {
        PersonalMessageBinding binding = fragment.binding;
        PersonalMessageBinding hintBinding = null;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        binding.titleView.setText(translations.getPersonalMessageTitle());
        PersonalMessageBinding buttonBinding = fragment.binding;
        if (buttonBinding == null) {
            t_2.t("binding");
            buttonBinding = null;
        }
        buttonBinding.submitButton.setText(translations.getSendLabel());
        PersonalMessageBinding current = fragment.binding;
        if (current == null) {
            t_2.t("binding");
        } else {
            hintBinding = current;
        }
        hintBinding.messageInput.setHint(translations.getPersonalMessageHint());
        return I_2.a;
    }

    private final void setupViews() {
        PersonalMessageBinding binding = this.binding;
        PersonalMessageBinding inputBinding = null;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        binding.submitButton.setOnClickListener(view -> onSubmitButtonClick(this, view));
        PersonalMessageBinding areaBinding = this.binding;
        if (areaBinding == null) {
            t_2.t("binding");
            areaBinding = null;
        }
        areaBinding.submitArea.setOnClickListener(view -> onSubmitAreaClick(this, view));
        PersonalMessageBinding current = this.binding;
        if (current == null) {
            t_2.t("binding");
        } else {
            inputBinding = current;
        }
        // The prefilled text goes through toDisplayText; an empty argument arrives here as "".
        inputBinding.messageInput.setText(StringUtilsKt.toDisplayText(getPersonalMessage()));
    }

    private static final void onSubmitButtonClick(PersonalMessageFragment fragment, View view) {
        fragment.submitMessage();
    }

    private static final void onSubmitAreaClick(PersonalMessageFragment fragment, View view) {
        fragment.submitMessage();
    }

    public static I_2 translationsObserved(PersonalMessageFragment fragment, AdInfoSource translations) {
        return onTranslationsChanged(fragment, translations);
    }

    @Override
    public View M0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t_2.f(inflater, "inflater");
        // The binding is created here and the other methods read it, so none of them may run
        // before this point.
        PersonalMessageBinding binding = PersonalMessageBinding.inflate(inflater, container, false);
        this.binding = binding;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        LinearLayout root = binding.getRoot();
        t_2.e(root, "getRoot(...)");
        return root;
    }

    @Override
    public void h1(View view, Bundle savedInstanceState) {
        t_2.f(view, "view");
        super.h1(view, savedInstanceState);
        applyTypefaces();
        setupViews();
        observeViewModel();
    }

    public static final class Companion {
        public Companion(Mc.k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
