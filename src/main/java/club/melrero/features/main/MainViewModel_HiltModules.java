/*
 * Registers MainViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a ViewModel map under that string key, and KeyModule adds
 * the same string to a set. Both strings must match exactly for a lookup by key to find the
 * binding.
 */
package club.melrero.features.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("club.melrero.features.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "club.melrero.features.main.MainViewModel";
    }
  }
}
