/*
 * Thread that polls at most ten times, sleeping a second after each miss, for a crash report while
 * saving the default uncaught-exception handler. It then passes the report, or null after ten
 * misses, to reportCrash.
 */
package app.strings2;

class HandlerInstaller extends Thread {

	@Override
	public void run() {
        String report = null;
		for (int i = 0; i < 10; i++) {
			if (CrashReporter.defaultHandler == null)
				CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			if (CrashReporter.reportFd >= 0) {
				report = CrashReporter.readReport();
				if (report != null) {
					break;
				}
			}
			try {
				Thread.sleep(1000);
			} catch (Exception ex) {
			}
		}
		CrashReporter.reportCrash(report);
	}

	static {
		// Loading this class first runs ShieldBootstrap.initialize.
		ShieldBootstrap.initialize();
	}
}
