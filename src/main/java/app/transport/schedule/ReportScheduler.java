package app.transport.schedule;

/**
 * The queue that schedules crash reports for sending; ReportScheduleCallback is told when each
 * send is scheduled and completes the report's task.
 */
public final class ReportScheduler {
}
