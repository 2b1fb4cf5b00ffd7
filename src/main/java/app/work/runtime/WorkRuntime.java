package app.work.runtime;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import app.work.model.WorkSpecRecord;

// WorkManager's WorkManagerImpl under an invented name; wraps the instance, its WorkDatabase and WorkSpecDao.
public final class WorkRuntime {
    public final Database database;

    private WorkRuntime(WorkManagerImpl impl) {
        this.database = new Database(impl.getWorkDatabase());
    }

    public static WorkRuntime getInstance(Context context) {
        return new WorkRuntime(WorkManagerImpl.getInstance(context));
    }

    /** WorkManager's WorkDatabase. */
    public static final class Database {
        private final WorkDatabase db;

        Database(WorkDatabase db) {
            this.db = db;
        }

        public SpecDao workSpecDao() {
            return new SpecDao(db.workSpecDao());
        }
    }

    /** WorkManager's WorkSpecDao. */
    public static final class SpecDao {
        private final WorkSpecDao dao;

        SpecDao(WorkSpecDao dao) {
            this.dao = dao;
        }

        /** The stored spec with this id, or null when there is none. */
        public WorkSpecRecord getWorkSpec(String id) {
            WorkSpec spec = dao.getWorkSpec(id);
            return spec == null ? null : new WorkSpecRecord(spec);
        }
    }
}
