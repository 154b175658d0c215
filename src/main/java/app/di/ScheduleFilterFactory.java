/*
 * Takes the schedule filter repository from ServiceModule.provideScheduleFilterRepository, and
 * Dagger's precondition throws when the module yields null.
 */
package app.di;

import app.schedulefilter.ScheduleFilterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScheduleFilterFactory implements Factory {
    public static ScheduleFilterRepository provideScheduleFilterRepository(ServiceModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideScheduleFilterRepository());
    }
}
