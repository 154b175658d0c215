package app.di;

import app.files.FileRepository;
import app.reports.ReportRepository;

/**
 * Factory for ReportRepository. Its only dependency is the FileRepository.
 */
public abstract class ProvideReportRepository implements Fb.d_2 {
  public static ReportRepository create(
      ServiceModule service, FileRepository fileRepository) {
    // The cast throws ClassCastException if provideDownloadRepository returns another type.
    return (ReportRepository)
        Fb.c_2.d(service.provideDownloadRepository(fileRepository));
  }
}
