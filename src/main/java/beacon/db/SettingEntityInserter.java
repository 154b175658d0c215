package beacon.db;

import H2.s_2;

import app.location.data.Report;

import location.LocationSnapshot;

final class SettingEntityInserter extends H2.k_2 {
    final SettingDaoImpl daoImpl;

    @Override
    public String e() {
        return LocationSnapshot.unscramble("");
    }

    @Override
    public void i(N2.k_2 statement, Object entity) {
        bind(statement, (Report) entity);
    }

    public void bind(N2.k_2 statement, Report report) {
        Long enabledFlag;
        Long visibleFlag;
        Integer pinnedFlag;
        Integer lockedFlag;
        Integer archivedFlag;
        if (report.getName() == null) {
            statement.F0(1);
        } else {
            statement.D(1, report.getName());
        }
        String tags = ListStrings.join(report.getTags());
        if (tags == null) {
            statement.F0(2);
        } else {
            statement.D(2, tags);
        }
        String notes = ListStrings.join(report.getNotes());
        if (notes == null) {
            statement.F0(3);
        } else {
            statement.D(3, notes);
        }
        if (report.getStartTime() == null) {
            statement.F0(4);
        } else {
            statement.Z(4, report.getStartTime().longValue());
        }
        if (report.getEndTime() == null) {
            statement.F0(5);
        } else {
            statement.Z(5, report.getEndTime().longValue());
        }
        Boolean enabled = report.getEnabled();
        if (enabled == null) {
            enabledFlag = null;
        } else {
            enabledFlag = Long.valueOf(enabled.booleanValue() ? 1 : 0);
        }
        if (enabledFlag == null) {
            statement.F0(6);
        } else {
            statement.Z(6, enabledFlag.longValue());
        }
        Boolean visible = report.getVisible();
        if (visible == null) {
            visibleFlag = null;
        } else {
            visibleFlag = Long.valueOf(visible.booleanValue() ? 1 : 0);
        }
        if (visibleFlag == null) {
            statement.F0(7);
        } else {
            statement.Z(7, visibleFlag.longValue());
        }
        Boolean isPinned = report.getPinned();
        if (isPinned == null) {
            pinnedFlag = null;
        } else {
            pinnedFlag = Integer.valueOf(isPinned.booleanValue() ? 1 : 0);
        }
        if (pinnedFlag == null) {
            statement.F0(8);
        } else {
            statement.Z(8, (long) pinnedFlag.intValue());
        }
        if (report.getScore() == null) {
            statement.F0(9);
        } else {
            statement.N(9, report.getScore().doubleValue());
        }
        Boolean locked = report.getLocked();
        if (locked == null) {
            lockedFlag = null;
        } else {
            lockedFlag = Integer.valueOf(locked.booleanValue() ? 1 : 0);
        }
        if (lockedFlag == null) {
            statement.F0(10);
        } else {
            statement.Z(10, (long) lockedFlag.intValue());
        }
        Boolean isArchived = report.getArchived();
        if (isArchived == null) {
            archivedFlag = null;
        } else {
            archivedFlag = Integer.valueOf(isArchived.booleanValue() ? 1 : 0);
        }
        if (archivedFlag == null) {
            statement.F0(11);
        } else {
            statement.Z(11, (long) archivedFlag.intValue());
        }
        if (report.getRating() == null) {
            statement.F0(12);
        } else {
            statement.Z(12, (long) report.getRating().intValue());
        }
        if (report.getPriority() == null) {
            statement.F0(13);
        } else {
            statement.Z(13, (long) report.getPriority().intValue());
        }
        if (report.getMinSize() == null) {
            statement.F0(14);
        } else {
            statement.Z(14, (long) report.getMinSize().intValue());
        }
        if (report.getMaxSize() == null) {
            statement.F0(15);
        } else {
            statement.Z(15, (long) report.getMaxSize().intValue());
        }
    }

    SettingEntityInserter(SettingDaoImpl daoImpl, s_2 database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
