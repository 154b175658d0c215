/*
 * Builds a ReportRepository from the FileRepository through
 * ServiceModule.provideDownloadRepository, throwing NullPointerException if the module returns
 * null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.cache.FileRepository;
import app.report.ReportRepository;

public abstract class ProvideReportRepository implements Factory {
  public static ReportRepository create(
      ServiceModule service, FileRepository fileRepository) {
    return (ReportRepository)
        Preconditions.checkNotNullFromProvides(service.provideDownloadRepository(fileRepository));
  }
}
