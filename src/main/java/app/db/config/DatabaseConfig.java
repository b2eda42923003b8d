/*
 * Holds the settings for opening a database in final fields set once by the constructor: the
 * context, the database name, the open-helper factory, the migration registry, one executor for
 * queries and one for transactions, and two flags for multi-instance use and destructive
 * migration.
 */
package app.db.config;

import android.content.Context;

import app.db.helper.HelperFactory;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final boolean allowDestructiveMigration;
    public final Context context;
    public final String name;
    public final HelperFactory openHelperFactory;
    public final boolean multiInstance;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final MigrationRegistry migrationContainer;

    /**
     * Only eight of the eleven arguments are copied into fields; readers of this object see just
     * those eight.
     */
    public DatabaseConfig(Context context, String name, HelperFactory openHelperFactory, MigrationRegistry migrationContainer, ArrayList migrationList, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean allowDestructiveMigration) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstance = multiInstance;
        this.allowDestructiveMigration = allowDestructiveMigration;
    }
}
