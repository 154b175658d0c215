package app.di;

import app.auth.UserRepository;
import app.containers.ContainerRepository;
import app.usersync.ContainerPickerUseCase;

/**
 * Factory for ContainerPickerUseCase, built from the user repository and the container repository.
 */
public abstract class ProvideEventBus implements Fb.d_2 {
  public static ContainerPickerUseCase create(
      ServiceModule service,
      UserRepository userRepository,
      ContainerRepository containerRepository) {
    // Arguments are forwarded in declared order. Casting to ContainerPickerUseCase throws
    // ClassCastException if provideNotificationRepository returns another type.
    return (ContainerPickerUseCase)
        Fb.c_2.d(
            service.provideNotificationRepository(userRepository, containerRepository));
  }
}
