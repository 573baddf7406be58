/*
 * Declares the single method used to inject an EditProfileFragment.
 */
package club.melrero.features.profile.edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
