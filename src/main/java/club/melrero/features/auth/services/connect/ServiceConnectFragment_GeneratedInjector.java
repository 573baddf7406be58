/*
 * Declares the method that Hilt's fragment-level component implements to inject the dependencies
 * of a ServiceConnectFragment.
 */
package club.melrero.features.auth.services.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceConnectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceConnectFragment_GeneratedInjector {
  void injectServiceConnectFragment(ServiceConnectFragment serviceConnectFragment);
}
