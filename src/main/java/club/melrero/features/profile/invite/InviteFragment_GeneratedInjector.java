/*
 * Lets the dependency graph fill an InviteFragment's injected members.
 */
package club.melrero.features.profile.invite;

public interface InviteFragment_GeneratedInjector {
  void injectInviteFragment(InviteFragment inviteFragment);
}
