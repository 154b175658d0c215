/*
 * Describes one running process of the app: its name, pid, importance and whether it is the app's
 * default process, as built by ProcessInspector. Equality, hashing and toString all cover these
 * four fields.
 */
package app.session4;

import app.util.RuntimeChecks;

public final class ProcessDetails {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        RuntimeChecks.requireParam(processName, "processName");
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final int getPid() {
        return this.pid;
    }

    public final String getProcessName() {
        return this.processName;
    }

    public final boolean isDefaultProcess() {
        return this.isDefaultProcess;
    }

    /**
     * Two instances are equal only when name, pid, importance and the default flag all match; the
     * name is compared through RuntimeChecks.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails detail = (ProcessDetails) other;
        if (!RuntimeChecks.areEqual(this.processName, detail.processName)) {
            return false;
        }
        if (this.pid != detail.pid) {
            return false;
        }
        return this.importance == detail.importance && this.isDefaultProcess == detail.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // Folds the name, pid and importance hashes by 31, then adds 1 or 0 for the flag. For
        // example, pid 5, importance 0 and flag true give ((h*31+5)*31+0)*31+1, where h is the
        // name's hash.
        return (((((this.processName.hashCode() * 31) + Integer.hashCode(this.pid)) * 31) + Integer.hashCode(this.importance)) * 31) + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
