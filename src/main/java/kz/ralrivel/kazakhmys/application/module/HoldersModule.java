/*
 * Empty Dagger module; adding it to a component contributes no bindings.
 */
package kz.ralrivel.kazakhmys.application.module;

import dagger.Module;

@Module
public final class HoldersModule {
}
