/*
 * Holds the report type recorded for a content report.
 */
package unnamed

data class ReportMetadataDb(
    val reportType: String
)
