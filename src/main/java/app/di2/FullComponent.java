/*
 * Declares the Hilt fragment-level component type: it implements Hilt's FragmentComponent, the
 * fragment entry point for default ViewModel factories, and a long list of app injector and
 * listener interfaces. Hilt reaches entry points by casting the generated component, so each
 * listed interface is one this component can be cast to.
 */
package app.di2;

/**
 * Code that casts this component to an interface not listed here fails with ClassCastException at
 * runtime, so a new fragment injector must appear in this list.
 */
public abstract class FullComponent
        implements
        app.di.FragmentComponent,
                   app.ui.about.AboutListener,
                   webview.WebViewFragmentInjector,
                   app.home.MainTabsFragmentInjector,
                   app.home2.FragmentInjector,
                   app.notifications.NotificationActionListener,
                   app.feed2.UserFeedBinder,
                   belvaVo.BelvaVoFragmentInjector,
                   app.eventprogram.ui.ComponentInjector,
                   app.ui.filter.ComponentInjector,
                   app.meeting.MeetingListener,
                   app.meeting.EventListener,
                   app.meeting.MeetingInjector,
                   app.meeting.PersonalMessageCallback,
                   app.chat.OnSelectListener,
                   app.chat.OnItemSelectedListener,
                   app.listing.ComponentInjector,
                   app.userlist.UserListInjector,
                   app.thing.detail.ThingDetailEntryPoint,
                   app.ui2.SortFragmentListener,
                   app.swipe.ProfileListener,
                   app.swipe.MainListener,
                   app.search2.GlobalSearchFragmentInjector,
                   app.search.SearchFragmentInjector,
                   app.lead.profile.ComponentEntryPoint,
                   app.scan.Injector,
                   app.floorplan.FragmentInjector,
                   app.floorplan2.FloorPlanEntryPoint,
                   injection.LoginEmailFragmentInjector, injection.LoginEmailLinkFragmentInjector,
                   injection.LoginPasswordFragmentInjector, injection.LoginGuestEmailFragmentInjector,
                   di.LoginBadgeFragmentInjector, di.LoginCreatePasswordFragmentInjector,
                   dagger.hilt.android.components.FragmentComponent,
                   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
