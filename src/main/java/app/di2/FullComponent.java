package app.di2;

/**
 * Component for fragments and screens. Each listed interface adds injection methods, so a new
 * screen needs its interface added here before it can be injected.
 */
public abstract class FullComponent
        implements
//T1         app.di.FragmentComponent,
//T1                    app.ui.about.AboutListener,
//T1                    webview.WebViewFragmentInjector,
//T1                    app.home.MainTabsFragmentInjector,
//T1                    app.home2.FragmentInjector,
//T1                    app.notifications.NotificationActionListener,
//T1                    app.feed2.UserFeedBinder,
//T1                    belvaVo.BelvaVoFragmentInjector,
//T1                    app.eventprogram.ui.ComponentInjector,
//T1                    app.ui.filter.ComponentInjector,
//T1                    app.meeting.MeetingListener,
//T1                    app.meeting.EventListener,
//T1                    app.meeting.MeetingInjector,
//T1                    app.meeting.PersonalMessageCallback,
//T1                    app.chat.OnSelectListener,
//T1                    app.chat.OnItemSelectedListener,
                   dagger.hilt.android.components.FragmentComponent,
                   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
