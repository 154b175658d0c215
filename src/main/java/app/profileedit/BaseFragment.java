package app.profileedit;

/**
 * The Hilt base of the profile editing screens (ProfileEditFragment, ContactSharingFragment); the
 * same base as the profile screens.
 */
public abstract class BaseFragment extends app.thing.detail.BaseFragment {
}
