package cpf;

/** Base of the onboarding metadata steps: a Hilt fragment (see common.BaseFragment). */
public abstract class OnboardingBaseFragment extends common.BaseFragment {
}
