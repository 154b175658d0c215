/*
 * Shows the sort options on a themed screen and reports the user's choices through fragment
 * results. A view model scoped to this fragment supplies three streams: the container, whose
 * config colors the views and triggers a rebuild of the option list; the translated header texts;
 * and the built list, which the adapter renders together with the current selection. Tapping an
 * option stores it, rebuilds the list and posts a filters-changed result. The toolbar back button
 * and the show-results button both post a sort request and ask the main activity to go back.
 */
package app.ui2;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.SortListBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.SortOption;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import java.util.ArrayList;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;

import model.AdInfoSource;

public final class SortFragment extends ComponentFragment {

    public static final Companion Companion = new Companion(null);

    public static final int LIST_PADDING = 8;

    /**
     * Set in onCreateView. Every setup, theme and observer step reads this field, so none of them
     * may run before the view is inflated.
     */
    private SortListBinding binding;
    /**
     * The store, extras and factory producers share one owner lazy, and that lazy resolves to this
     * fragment.
     */
    private final Lazy viewModel10;

    private final Lazy adapter;

    /**
     * Read from the fragment arguments on first use and then cached for the fragment's lifetime.
     */
    private final Lazy groupSortedFlag;

    public SortFragment() {
        // View model scoped to this fragment, created on first access.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips locking, so the owner must be resolved from a single thread, which
        // fragment callbacks on the main thread satisfy.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));

        // Because the extras producer is null, ExtrasProvider falls back to this fragment's
        // default creation extras.
        viewModel10 = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ListSortViewModel.class),
                new StoreProvider(ownerLazy),
                new ExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));

        // Built on first access with a click handler bound to this fragment, so option taps come
        // back to sortFilterClicked.
        adapter = LazyKt.lazy(() -> createAdapter(this));

        groupSortedFlag = LazyKt.lazy(() -> readGroupSorted(this));
    }

    /**
     * Static entry point that SortFilterClickHandler uses to reach the private click method.
     */
    public static final void forwardSortOption(SortFragment fragment, SortOption option) {
        fragment.sortFilterClicked(option);
    }

    private static SortOptionAdapter createAdapter(SortFragment fragment) {
        return new SortOptionAdapter(new SortFilterClickHandler(fragment));
    }

    /**
     * Posts the sort request first, then goes back only when the host is MainFragmentActivity.
     * Under any other host, only the result is sent.
     */
    private void notifySortRequested() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("DO_LIST_SORT_BUNDLE_KEY", true);
        FragmentKt.setFragmentResult(this, "DO_LIST_SORT_REQUEST_KEY", bundle);
        FragmentActivity host = getActivity();
        MainFragmentActivity activity = (host instanceof MainFragmentActivity) ? (MainFragmentActivity) host : null;
        if (activity != null) {
            activity.handleBackPress();
        }
    }

    private SortOptionAdapter getAdapter() {
        return (SortOptionAdapter)adapter.getValue();
    }

    private ListSortViewModel getViewModel() {
        return (ListSortViewModel)viewModel10.getValue();
    }

    private boolean isGroupSorted() {
        return (boolean)groupSortedFlag.getValue();
    }

    private static boolean readGroupSorted(SortFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // Missing arguments and a missing key both count as not group sorted.
        return (bundle != null) ? bundle.getBoolean("ARGS_IS_GROUP_SORTED", false) : false;
    }

    private void sortFilterClicked(SortOption sortFilter) {
        // The selection is stored before the list is rebuilt, so when sortedList emits,
        // updateSortList reads the new selection.
        ListSortViewModel vm = getViewModel();
        vm.selectSort(sortFilter);
        vm.buildSortList(isGroupSorted());
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("SELECTED_FILTERS_CHANGED_BUNDLE_KEY", Boolean.TRUE));
        FragmentKt.setFragmentResult(this, "SELECTED_FILTERS_CHANGED_REQUEST_KEY", bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SortListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private SortListBinding applyTheme(ChatTheme config) {
        SortListBinding binding = this.binding;
        // A null config sends null to every parseColorOrDefault call, so the whole screen falls
        // back to default colors.
        binding.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault(config != null ? config.getRootColor() : null));
        binding.toolbar.setBackgroundColor(StringUtilsKt.parseColorOrDefault(config != null ? config.getToolbarColor() : null));
        binding.toolbarTitle.setTextColor(StringUtilsKt.parseColorOrDefault(config != null ? config.getAccentColor() : null));
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(config != null ? config.getAccentColor() : null), binding.backButton);
        ViewColors.setViewTints(StringUtilsKt.parseColorOrDefault(config != null ? config.getButtonColor() : null), binding.showResultsButton);
        binding.showResultsButton.setTextColor(StringUtilsKt.parseColorOrDefault(config != null ? config.getButtonTextColor() : null));
        return binding;
    }

    private SortListBinding setupClickListeners() {
        SortListBinding binding = this.binding;
        // The toolbar back button and show-results send the same sort request and leave the screen
        // the same way.
        binding.toolbarBackButton.setOnClickListener(view -> onFilterClick(this, view));
        binding.showResultsButton.setOnClickListener(view -> onSortClick(this, view));
        return binding;
    }

    private static void onFilterClick(SortFragment fragment, View view) {
        fragment.notifySortRequested();
    }
    private static void onSortClick(SortFragment fragment, View it) {
        fragment.notifySortRequested();
    }

    private SortListBinding setupIcons() {
        SortListBinding binding = this.binding;
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(),
                binding.toolbarTitle);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(),
                binding.showResultsButton);
        return binding;
    }

    private ListSortViewModel observeViewModel() {
        ListSortViewModel vm = getViewModel();

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        vm.getContainerState().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> onUiStateChanged(SortFragment.this, vm, (ContainerEntity)it)));
        vm.getTranslations().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> bindHeaderText(SortFragment.this, (AdInfoSource)it)));
        vm.getSortedList().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> updateSortList(SortFragment.this, vm, (ArrayList)it)));

        return vm;
    }

    private static Unit bindHeaderText(SortFragment bind,
                                       AdInfoSource models) {
        SortListBinding binding = bind.binding;
        binding.toolbarTitle.setText(models.getTitle());
        SortListBinding binding2 = bind.binding;
        binding2.showResultsButton.setText(models.getResultsButtonText());
        return Unit.INSTANCE;
    }

    private static Unit onUiStateChanged(SortFragment it, ListSortViewModel vm,
                                         ContainerEntity container) {
        it.applyTheme(container != null ? container.getContainerConfig() : null);
        // Every new distinct container rebuilds the option list. That rebuild makes sortedList
        // emit, and the adapter is then recolored from this same container.
        vm.buildSortList(it.isGroupSorted());
        return Unit.INSTANCE;
    }

    private static Unit updateSortList(SortFragment it, ListSortViewModel vm,
                                       ArrayList options) {
        // The selection is read from the repository rather than from the emitted list, so the
        // highlight reflects the latest selectSort call.
        it.getAdapter().setSortOptions(it.getViewModel().getSelectedSort(), options);
        // Each color reads the current container config again. A missing container or config gives
        // parseColorOrDefault(null), which is the default color.
        it.getAdapter().setColors(
                StringUtilsKt.parseColorOrDefault(((vm.getContainerState().getValue() != null)
                        ? ((ContainerEntity) vm.getContainerState().getValue()).getContainerConfig()
                        : null) != null
                        ? ((ContainerEntity) vm.getContainerState().getValue()).getContainerConfig().getSortBackgroundColor()
                        : null),
                StringUtilsKt.parseColorOrDefault(((vm.getContainerState().getValue() != null)
                        ? ((ContainerEntity) vm.getContainerState().getValue()).getContainerConfig()
                        : null) != null
                        ? ((ContainerEntity) vm.getContainerState().getValue()).getContainerConfig().getSortTextColor()
                        : null)
        );
        return Unit.INSTANCE;
    }

    private SortListBinding setupRecyclerView() {
        SortListBinding binding = this.binding;
        RecyclerView listView = binding.sortItemsRecyclerView;
        listView.setAdapter(getAdapter());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are prepared before the observers attach, so every callback finds the adapter
        // and the listeners already in place.
        setupIcons();
        setupClickListeners();
        setupRecyclerView();
        observeViewModel();
    }

    public static final class Companion {
        /**
         * This public constructor only delegates to the private no-argument one, and the companion
         * holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
