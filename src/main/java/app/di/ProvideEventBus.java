/*
 * Supplies a ContainerPickerUseCase made by ServiceModule.provideUserContainerSync from the user
 * and container repositories; checkNotNullFromProvides throws NullPointerException if that call
 * returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.auth.UserRepository;
import app.containers.ContainerRepository;
import app.usersync.ContainerPickerUseCase;

public abstract class ProvideEventBus implements Factory {
  public static ContainerPickerUseCase create(
      ServiceModule service,
      UserRepository userRepository,
      ContainerRepository containerRepository) {
    return (ContainerPickerUseCase)
        Preconditions.checkNotNullFromProvides(
            service.provideUserContainerSync(userRepository, containerRepository));
  }
}
