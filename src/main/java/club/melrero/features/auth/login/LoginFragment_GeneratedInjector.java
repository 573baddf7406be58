/*
 * Declares the hook through which a LoginFragment receives its dependencies.
 */
package club.melrero.features.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
