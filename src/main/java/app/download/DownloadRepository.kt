package app.download

import app.report.ReportRepository

/** The document downloads of the web view (ServiceModule's provideDownloadRepository). */
interface DownloadRepository : ReportRepository
