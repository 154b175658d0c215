/*
 * Screen where the user edits a personal message and hands it back to the previous screen. The
 * constructor sets up two lazies: a PersonalMessageViewModel scoped to this fragment through the
 * provider classes, and the starting text read once from the arguments. onCreateView must run
 * first because it stores the binding that every other method reads. onViewCreated then applies
 * typefaces, wires the buttons and prefilled text, and observes the container theme and
 * translation LiveData. Submitting trims the text, publishes it as a fragment result and pops the
 * back stack.
 */
package app.meeting;

import model.AdInfoSource;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.PersonalMessageBinding;

import com.zenredor.App;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

public final class PersonalMessageFragment extends BaseFragment {
    public static final int MAX_LINES = 8;
    private final Lazy viewModel;
    /**
     * Set in onCreateView. Every reader throws UninitializedPropertyAccessException if it is still
     * null.
     */
    private PersonalMessageBinding binding;
    /**
     * Starting text, computed at most once, so later changes to the arguments are not seen.
     */
    private final Lazy personalMessage;
    public static final Companion Companion = new Companion(null);

    public PersonalMessageFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // NONE mode skips locking. The owner resolves to this fragment through
        // FragmentOwnerProvider and is shared by the store, extras and factory providers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // With a null extras producer, the fragment's default creation extras are used. The
        // factory is the owner's default factory, or the fragment's own.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PersonalMessageViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new FactoryProvider(this, owner));
        personalMessage = LazyKt.lazy(() -> readPersonalMessage(this));
    }

    /**
     * Public bridge that lets the container observer lambda reach the private handler. It returns
     * Unit to fit Function1.
     */
    public static Unit containerObserved(PersonalMessageFragment fragment, ContainerEntity container) {
        return onContainerChanged(fragment, container);
    }

    private final PersonalMessageViewModel getViewModel() {
        return (PersonalMessageViewModel) viewModel.getValue();
    }

    private final String getPersonalMessage() {
        return (String) personalMessage.getValue();
    }

    /**
     * Returns the LOAD_PERSONAL_MESSAGE_KEY argument, or an empty string when the arguments are
     * absent, the key is missing or the value is blank. For example, "   " gives "", while " hi "
     * is kept untrimmed.
     */
    private static final String readPersonalMessage(PersonalMessageFragment fragment) {
        BaseBundle bundle = fragment.getArguments();
        String message = null;
        String string;
        if (bundle != null) {
            string = bundle.getString("LOAD_PERSONAL_MESSAGE_KEY");
        } else {
            string = null;
        }
        if (string != null && !kotlin.text.StringsKt.isBlank(string)) {
            message = string;
        }
        return message == null ? "" : message;
    }

    /**
     * Colours the content area, toolbar, title, done button, back arrow and input from the theme.
     * A null theme passes null to each parseColorOrDefault call, so every view gets whatever that
     * helper returns for null.
     */
    private final PersonalMessageBinding applyTheme(ChatTheme theme) {
        PersonalMessageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.contentContainer.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null));
        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getAccentColor() : null), binding.toolbarTitle, binding.toolbarDoneButton);
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getAccentColor() : null), binding.toolbarBackArrow);
        binding.toolbar.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getSurfaceColor() : null));
        EditText input = binding.personalMessageEdit;
        input.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getInputBackgroundColor() : null));
        input.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getInputTextColor() : null));
        input.setHintTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getInputTextColor() : null));
        return binding;
    }

    private final void submitMessage() {
        hideKeyboard();
        PersonalMessageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        CharSequence message = binding.personalMessageEdit.getText().toString();
        // strip characters up to and including space from both ends
        int end = message.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Scans inward: it first advances start past leading characters, then moves end back past
        // trailing ones. For "  hi \n", start stops at 2 and end at 3, giving "hi". For
        // all-whitespace input, start overruns end and the result is empty. Empty text skips the
        // loop with end at -1 and yields "".
        while (start <= end) {
            // Compares the char code with 32, so spaces, tabs, newlines and other control
            // characters all count as whitespace. startFound picks which end is examined.
            boolean whitespace = Intrinsics.compare(message.charAt(!startFound ? start : end), 32) <= 0;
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
        // The trimmed text is published under PERSONAL_MESSAGE_BUNDLE_KEY before the pop, while
        // this fragment is still attached.
        FragmentKt.setFragmentResult(this, "PERSONAL_MESSAGE_REQUEST_KEY",
                BundleKt.bundleOf(TuplesKt.to("PERSONAL_MESSAGE_BUNDLE_KEY", message.subSequence(start, end + 1).toString())));
        // Without an activity nothing is popped, but the result has already been set.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * The bold typeface goes on the toolbar title and done button, and the regular one on the
     * input field. Both come from the App instance.
     */
    private final void applyTypefaces() {
        App.Companion app = App.Companion;
        Typeface typeface = app.getInstance().getLatoBold();
        TextView[] views = new TextView[2];
        PersonalMessageBinding binding = this.binding;
        PersonalMessageBinding inputBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        views[0] = binding.toolbarTitle;
        PersonalMessageBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBinding = null;
        }
        views[1] = buttonBinding.toolbarDoneButton;
        TypefaceApplier.applyTypeface(typeface, views);
        Typeface inputTypeface = app.getInstance().getLatoRegular();
        TextView[] inputViews = new TextView[1];
        PersonalMessageBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            inputBinding = current;
        }
        inputViews[0] = inputBinding.personalMessageEdit;
        TypefaceApplier.applyTypeface(inputTypeface, inputViews);
    }

    /**
     * Observers are tied to the view lifecycle, so they stop at onDestroyView, and a recreated
     * view registers fresh ones without stacking on old ones.
     */
    private final PersonalMessageViewModel observeViewModel() {
        PersonalMessageViewModel viewModel = getViewModel();
        androidx.lifecycle.LiveData containerState = viewModel.getContainerState();
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        Function1 onContainer = value -> containerObserved(this, (ContainerEntity) value);
        containerState.observe(owner, new FunctionObserver(onContainer));
        androidx.lifecycle.LiveData translations = viewModel.getTranslations();
        androidx.lifecycle.LifecycleOwner translationsOwner = getViewLifecycleOwner();
        Function1 onTranslations = value -> translationsObserved(this, (AdInfoSource) value);
        translations.observe(translationsOwner, new FunctionObserver(onTranslations));
        return viewModel;
    }

    /**
     * A null container still re-themes the screen, using null theme values.
     */
    private static final Unit onContainerChanged(PersonalMessageFragment fragment, ContainerEntity container) {
        fragment.applyTheme(container != null ? container.getContainerConfig() : null);
        return Unit.INSTANCE;
    }

    /**
     * Sets the title, the done-button label and the input hint from the translations object each
     * time it is delivered.
     */
    private static final Unit onTranslationsChanged(PersonalMessageFragment fragment, AdInfoSource translations) {
        PersonalMessageBinding binding = fragment.binding;
        PersonalMessageBinding hintBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.toolbarTitle.setText(translations.getPersonalMessageTitle());
        PersonalMessageBinding buttonBinding = fragment.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBinding = null;
        }
        buttonBinding.toolbarDoneButton.setText(translations.getSendLabel());
        PersonalMessageBinding current = fragment.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            hintBinding = current;
        }
        hintBinding.personalMessageEdit.setHint(translations.getPersonalMessageHint());
        return Unit.INSTANCE;
    }

    /**
     * Both the done button and the close area submit, so leaving through the close area still
     * returns the typed text.
     */
    private final void setupViews() {
        PersonalMessageBinding binding = this.binding;
        PersonalMessageBinding inputBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.toolbarDoneButton.setOnClickListener(view -> onSubmitButtonClick(this, view));
        PersonalMessageBinding areaBinding = this.binding;
        if (areaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            areaBinding = null;
        }
        areaBinding.toolbarCloseButtonLl.setOnClickListener(view -> onSubmitAreaClick(this, view));
        PersonalMessageBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            inputBinding = current;
        }
        // Prefills the input with the argument text, which triggers the lazy read on the first
        // call.
        inputBinding.personalMessageEdit.setText(StringUtilsKt.toEditable(getPersonalMessage()));
    }

    private static final void onSubmitButtonClick(PersonalMessageFragment fragment, View view) {
        fragment.submitMessage();
    }

    private static final void onSubmitAreaClick(PersonalMessageFragment fragment, View view) {
        fragment.submitMessage();
    }

    /**
     * Public bridge for the translations observer lambda, mirroring containerObserved.
     */
    public static Unit translationsObserved(PersonalMessageFragment fragment, AdInfoSource translations) {
        return onTranslationsChanged(fragment, translations);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        PersonalMessageBinding binding = PersonalMessageBinding.inflate(inflater, container, false);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order matters: typefaces and listeners need the binding from onCreateView, and observers
        // come last so their callbacks find the views already set up.
        applyTypefaces();
        setupViews();
        observeViewModel();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
