package beacon.db;

import H2.s_2;

import app.location.data.Coordinate;
import app.location.data.Marker;

final class LocationEntityInserter extends H2.k_2 {
    final LocationDaoImpl daoImpl;

    @Override
    public String e() {
        return Marker.decodeString("");
    }

    @Override
    public void i(N2.k_2 statement, Object entity) {
        bind(statement, (Coordinate) entity);
    }

    public void bind(N2.k_2 statement, Coordinate coordinate) {
        if (coordinate.getName() == null) {
            statement.F0(1);
        } else {
            statement.D(1, coordinate.getName());
        }
        if (coordinate.getCode() == null) {
            statement.F0(2);
        } else {
            statement.D(2, coordinate.getCode());
        }
        statement.N(3, coordinate.getLatitude());
        statement.N(4, coordinate.getLongitude());
        if (coordinate.getLabel() == null) {
            statement.F0(5);
        } else {
            statement.D(5, coordinate.getLabel());
        }
        if (coordinate.getLevel() == null) {
            statement.F0(6);
        } else {
            statement.Z(6, (long) coordinate.getLevel().intValue());
        }
        statement.Z(7, coordinate.isFlagged() ? 1 : 0);
        if (coordinate.getNorth() == null) {
            statement.F0(8);
        } else {
            statement.N(8, coordinate.getNorth().doubleValue());
        }
        if (coordinate.getSouth() == null) {
            statement.F0(9);
        } else {
            statement.N(9, coordinate.getSouth().doubleValue());
        }
        if (coordinate.getDescription() == null) {
            statement.F0(10);
        } else {
            statement.D(10, coordinate.getDescription());
        }
        if (coordinate.getFloor() == null) {
            statement.F0(11);
        } else {
            statement.Z(11, (long) coordinate.getFloor().intValue());
        }
        if (coordinate.getZoom() == null) {
            statement.F0(12);
        } else {
            statement.Z(12, (long) coordinate.getZoom().intValue());
        }
        if (coordinate.getEast() == null) {
            statement.F0(13);
        } else {
            statement.N(13, coordinate.getEast().doubleValue());
        }
        if (coordinate.getWest() == null) {
            statement.F0(14);
        } else {
            statement.N(14, coordinate.getWest().doubleValue());
        }
        if (coordinate.getTop() == null) {
            statement.F0(15);
        } else {
            statement.N(15, coordinate.getTop().doubleValue());
        }
        if (coordinate.getBottom() == null) {
            statement.F0(16);
        } else {
            statement.N(16, coordinate.getBottom().doubleValue());
        }
    }

    LocationEntityInserter(LocationDaoImpl daoImpl, s_2 database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
