/*
 * Lets the dependency graph fill a ProfileFragment's injected members.
 */
package club.melrero.features.profile.info;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
