/*
 * Declares the hook that injects dependencies into a SavingsFragment.
 */
package club.melrero.features.services.savings;

public interface SavingsFragment_GeneratedInjector {
  void injectSavingsFragment(SavingsFragment savingsFragment);
}
