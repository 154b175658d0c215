/*
 * Produces an EventProgramFilterUseCase by passing five dependencies to
 * ServiceModule.provideEventProgramFilterUseCase: the filter repository, FilterUseCase, a
 * FilterUseCaseImpl, the container repository and the time-zone use case. checkNotNullFromProvides
 * turns a null result into NullPointerException before the cast.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.containers.ContainerRepository;
import app.datefmt.TimeZoneUseCase;
import app.filter.EventProgramFilterRepository;
import app.programfilter.EventProgramFilterUseCase;
import app.filter.FilterUseCase;
import app.filter.FilterUseCaseImpl;

public abstract class ProvideCheckoutUseCase implements Factory {
  public static EventProgramFilterUseCase create(
      ServiceModule service,
      EventProgramFilterRepository filterRepository,
      FilterUseCase filterUseCase,
      FilterUseCaseImpl notificationsStore,
      ContainerRepository containerRepository,
      TimeZoneUseCase timeZoneUseCase) {
    // The FilterUseCaseImpl arrives under the name notificationsStore and is passed third, right
    // after the FilterUseCase.
    return (EventProgramFilterUseCase)
        Preconditions.checkNotNullFromProvides(
            service.provideEventProgramFilterUseCase(
                filterRepository,
                filterUseCase,
                notificationsStore,
                containerRepository,
                timeZoneUseCase));
  }
}
