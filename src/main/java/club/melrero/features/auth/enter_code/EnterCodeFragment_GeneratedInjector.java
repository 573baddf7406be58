/*
 * Declares the single hook through which an EnterCodeFragment receives its injected members.
 */
package club.melrero.features.auth.enter_code;

public interface EnterCodeFragment_GeneratedInjector {
  void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment);
}
