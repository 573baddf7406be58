/*
 * Lets the dependency graph fill a VerifyFieldFragment's injected members.
 */
package club.melrero.features.profile.verifyfield;

public interface VerifyFieldFragment_GeneratedInjector {
  void injectVerifyFieldFragment(VerifyFieldFragment verifyFieldFragment);
}
