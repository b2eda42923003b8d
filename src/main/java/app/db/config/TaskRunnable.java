/*
 * Packs many small, unrelated jobs behind one Runnable. The task type fixed at construction
 * selects a branch of run, and the single target is cast to whatever type that branch needs, so a
 * mismatched pair fails with ClassCastException only when run executes. Branches cover refreshing
 * a table-invalidation tracker, delegating to a constrained worker, client and connection
 * callbacks, listener failure notices, replaying a motion event, overlay shutdown, expiring a
 * stored app set ID, consent form loading and a locked sync refresh. The runnable keeps no state
 * of its own; branches read or change their target, several under the target's own locks.
 */
package app.db.config;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ads.AdLoadListener;
import app.ads.AdLoaderStub;
import app.ads.AdManagerStub;
import app.ads.ComponentFactory;
import app.ads.InitializationStub;
import app.apiclient.ApiCall;
import app.apiclient.ApiManager;
import app.apiclient.ClientHandler;
import app.apiclient.ConnectionTask;
import app.appset.AppSetIdStore;
import app.callback.CallbackHolder;
import app.client.RemoteClient;
import app.collection.EntryIterator;
import app.collection.IterableMap;
import app.connection.ConnectionStatus;
import app.consent.ConsentCallback;
import app.contenthash.ContentHashState;
import app.db.query.RawQuery;
import app.db.sqlite.WritableDatabase;
import app.dispatch.CachedProvider;
import app.dispatch.ConsentComponent;
import app.dispatch.ConsentError;
import app.dispatch.ConsentFormLoader;
import app.dispatch.ConsentStatus;
import app.dispatch.FormBuilder;
import app.dispatch.FormLoadTask;
import app.dispatch.FormSettings;
import app.dispatch.FormSpec;
import app.dispatch.LoadListener;
import app.dispatch.ThreadCheck;
import app.future.PendingResult;
import app.holder.ValuePair;
import app.inject.InstanceHolder;
import app.logging.AdLog;
import app.overlay.AdOverlay;
import app.overlay.OverlayController;
import app.provider.ProviderDelegate;
import app.render.Errors;
import app.sync.SyncSession;
import app.sync.SyncTask;
import app.task.BackgroundTask;
import app.text.Strings;
import app.ui2.EventForwarder;
import app.widget.MultiCallback;
import app.work.FailureResult;
import app.work.RetryResult;
import app.work.WorkLogger;
import app.work.WorkResult;
import app.work.constraints.ConstraintChecker;
import app.work.runtime.WorkRuntime;
import app.work.spec.WorkSpecEntry;
import app.work.tasks.FutureRelay;

import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.sl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/** Runs one of several small tasks, chosen by {@code taskType}, on {@code target}. */
public final class TaskRunnable implements Runnable {
    /**
     * Must match the type that the chosen branch casts to; for example, type 0 needs a
     * TableInvalidationTracker and type 16 an AppSetIdStore.
     */
    public final Object target;
    /**
     * Values 0 to 18 select explicit branches; any other value falls to the default branch, which
     * treats the target as a SyncSession.
     */
    public final int taskType;

    /**
     * Fixes the task type at 5 and uses the call as the target.
     */
    public TaskRunnable(ApiManager manager, ApiCall call) {
        this.taskType = 5;
        this.target = call;
    }

    /**
     * Starts the content-hash thread at most once per state object. The state lock serializes the
     * lazy creation, and the thread's own monitor guards its started flag.
     */
    private void startContentHashThread() {
        ContentHashState state = (ContentHashState) target;
        // Returns before taking any lock when the state is disabled, when it is both suppressed
        // and idle, or when the boolean read from sl.b.r() is false.
        if (!state.enabled || (state.isSuppressed() && state.isIdle()) || !((Boolean) sl.b.r()).booleanValue()) {
            return;
        }
        synchronized (state.lock) {
            // Without a main looper nothing is created or started.
            if (Looper.getMainLooper() == null) {
                return;
            }
            // The thread object is created on the first call only; later calls reuse the same
            // instance and so reach the started check below.
            if (state.hashThread == null) {
                state.hashThread = new oh();
            }
            oh hashThread = state.hashThread;
            startThread: {
                // Because k is tested and set under hashThread.m, only the first caller sets it
                // and goes on to start(). Later callers break out of the labeled block.
                synchronized (hashThread.m) {
                    if (hashThread.k) {
                        AdLog.debug("Content hash thread already started, quitting...");
                        break startThread;
                    }
                    hashThread.k = true;
                }
                hashThread.start();
            }
            // Also logged when the thread was already started, since the break leaves only the
            // labeled block.
            AdLog.info("start fetching content...");
        }
    }

    /**
     * Collects column 0 of every log row flagged invalidated = 1 into a set; no rows give an empty
     * set.
     */
    public HashSet queryInvalidatedTableIds() {
        HashSet hashSet = new HashSet<>();
        Cursor i = ((TableInvalidationTracker) target).database.i(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1));
        try {
            while (i.moveToNext()) {
                hashSet.add(i.getInt(0));
            }
        } finally {
            // Closed in finally, so a failure while reading does not leak the cursor.
            i.close();
        }
        // The cleanup statement runs only when at least one id was found, so an empty result
        // writes nothing.
        if (!hashSet.isEmpty()) {
            ((TableInvalidationTracker) target).cleanupStatement.execute();
        }
        return hashSet;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                    // The read lock from database.h is held for the whole check-and-query step and
                    // released in the finally below, including on the early return.
                    Lock lock = ((TableInvalidationTracker) this.target).database.h.readLock();
                    Set set = null;
                    collect: {
                        try {
                            RuntimeException error;
                            try {
                                lock.lock();
                                // Skips the refresh when the tracker cannot be initialized, when
                                // no refresh is pending, or when the writable database is already
                                // in a transaction. compareAndSet consumes the pending flag, so of
                                // several runs queued for one request only one does the work.
                                if (!((TableInvalidationTracker) this.target).ensureInitialized()
                                        || !((TableInvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)
                                        || ((SQLiteDatabase) ((TableInvalidationTracker) this.target).database.c.writableDatabase().delegate).inTransaction()) {
                                    return;
                                }
                                WorkDatabase database = ((TableInvalidationTracker) this.target).database;
                                // When database.f is true, the read and its cleanup run inside one
                                // transaction on the writable database. It is marked successful
                                // only if both finish without throwing.
                                if (database.f) {
                                    WritableDatabase db = database.c.writableDatabase();
                                    db.beginTransaction();
                                    try {
                                        set = queryInvalidatedTableIds();
                                        db.markSuccessful();
                                    } finally {
                                        db.endTransaction();
                                    }
                                    break collect;
                                }
                                set = queryInvalidatedTableIds();
                                break collect;
                            } catch (IllegalStateException ex) {
                                error = ex;
                            } catch (SQLiteException ex) {
                                error = ex;
                            }
                            // An IllegalStateException or SQLiteException is logged rather than
                            // thrown; set stays null, so no observer is notified.
                            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", error);
                        } finally {
                            lock.unlock();
                        }
                    }
                    // Observers hear only about a non-empty set of changed table ids.
                    if (set != null && !set.isEmpty()) {
                        IterableMap observers = ((TableInvalidationTracker) this.target).observers;
                        // Observers are iterated under their own monitor so the map cannot change
                        // during the walk; each one is told which tables changed.
                        synchronized (observers) {
                            EntryIterator iterator = (EntryIterator) ((TableInvalidationTracker) this.target).observers.iterator();
                            while (iterator.hasNext()) {
                                ((ObserverEntry) ((Map.Entry) iterator.next()).getValue()).notifyByTableIds(set);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Runs a named delegate worker only when its constraints hold. Each early
                    // outcome is written to worker.s as a FailureResult or RetryResult.
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                    String s = worker.getInputData()
                            .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    // TextUtils.isEmpty is true for both null and "", so a missing class name
                    // fails the work.
                    if (TextUtils.isEmpty(s)) {
                        WorkLogger.get().error(ConstraintTrackingWorker.u, "No worker to delegate to.");
                        worker.s.i(new FailureResult());
                    } else if ((worker.t = worker.getWorkerFactory().a(worker.getApplicationContext(), s, worker.p)) == null) {
                        WorkLogger.get().debug(ConstraintTrackingWorker.u, "No worker to delegate to.");
                        worker.s.i(new FailureResult());
                    } else {
                        // A missing work spec for this worker's id fails the work instead of
                        // retrying it.
                        WorkSpecEntry spec = WorkRuntime.getInstance(worker.getApplicationContext()).database.n().getWorkSpec(worker.getId().toString());
                        if (spec == null) {
                            worker.s.i(new FailureResult());
                        } else {
                            ConstraintChecker checker = new ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                            // The checker tracks just this one spec, so the check below answers
                            // for this worker id alone.
                            checker.replace(Collections.singletonList(spec));
                            if (checker.areConstraintsMet(worker.getId().toString())) {
                                WorkLogger.get().debug(ConstraintTrackingWorker.u, Strings.concat("Constraints met for delegate ", s));
                                try {
                                    PendingResult future = worker.t.startWork();
                                    // The listener on the delegate's future runs on the worker's
                                    // background executor, not on the thread calling run.
                                    future.addListener(new FutureRelay(2, worker, future, false), worker.getBackgroundExecutor());
                                } catch (Throwable e2) {
                                    Throwable[] es = {e2};
                                    WorkLogger logger = WorkLogger.get();
                                    String tag = ConstraintTrackingWorker.u;
                                    logger.debug(tag, Strings.concatThree("Delegated worker ", s, " threw exception in startWork."), es);
                                    Object workerLock = worker.q;
                                    // Under worker.q, worker.r decides whether a delegate that
                                    // threw in startWork gets a RetryResult or a FailureResult.
                                    synchronized (workerLock) {
                                        if (worker.r) {
                                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                            worker.s.i(new RetryResult());
                                        } else {
                                            worker.s.i(new FailureResult());
                                        }
                                    }
                                }
                            } else {
                                WorkLogger.get()
                                        .debug(ConstraintTrackingWorker.u,
                                        Strings.concatThree("Constraints not met for delegate ", s, ". Requesting retry."));
                                // Unmet constraints ask for a retry rather than failing the work.
                                worker.s.i(new RetryResult());
                            }
                        }
                    }
                    return;
                }
            case 2:
                ((ClientHandler) this.target).process();
                return;
            case 3:
                {
                    // Reaches the RemoteClient through the delegate's owner. The message is built
                    // from the client's class name, so a client of class Foo logs "Foo
                    // disconnecting because it was signed out."
                    RemoteClient client = ((ClientHandler) ((ProviderDelegate) this.target).owner).client;
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 4:
                ((ConnectionTask) this.target).listener.onConnectionFailed(new ConnectionStatus(4, null, null));
                return;
            case 5:
                throw null;
            case 6:
                {
                    // A null listener means nobody is told. A RemoteException from the listener is
                    // logged as a warning and not rethrown, so run returns normally.
                    AdLoadListener listener = ((AdLoaderStub) this.target).loader.listener;
                    if (listener != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            listener.onAdFailedToLoad(1);
                        } catch (RemoteException e2) {
                            AdLog.warn("Could not notify onAdFailedToLoad event.", e2);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Same failure notice with code 1, but taken from the manager's own listener.
                    AdLoadListener listener = ((AdManagerStub) this.target).listener;
                    if (listener != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            listener.onAdFailedToLoad(1);
                        } catch (RemoteException e2) {
                            AdLog.warn("Could not notify onAdFailedToLoad event.", e2);
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Completion is reported with an empty list; a null status listener skips the
                    // call.
                    op statusListener = ((InitializationStub) this.target).statusListener;
                    if (statusListener != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            statusListener.Q1(Collections.EMPTY_LIST);
                        } catch (RemoteException e2) {
                            AdLog.warn("Could not notify onComplete event.", e2);
                        }
                    }
                    return;
                }
            case 9:
                {
                    // A null remote is skipped; otherwise t(1) is called, and a RemoteException is
                    // logged at error level.
                    dv remote = (dv) this.target;
                    if (remote != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            remote.t(1);
                        } catch (RemoteException e2) {
                            AdLog.error("#007 Could not call remote method.", e2);
                        }
                    }
                    return;
                }
            case 10:
                {
                    EventForwarder view = (EventForwarder) this.target;
                    // Removes any other pending posts of this runnable from the view, so a queued
                    // duplicate does not replay the event a second time.
                    view.removeCallbacks(this);
                    MotionEvent event = view.lastMotionEvent;
                    if (event != null) {
                        // With tool type 3, actions 10 and 1 stop the replay; for other tool types
                        // only action 1 does. Actions 7 and 9 are replayed as 7 and all others as
                        // 2, so an event with action 2 from tool type 1 is replayed as 2, and
                        // action 10 from tool type 1 is replayed as 2 as well.
                        int i = event.getToolType(0) == 3 ? 1 : 0;
                        int actionMasked = event.getActionMasked();
                        if (i != 0 ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                            view.dispatchSimulatedEvent(event, actionMasked != 7 && actionMasked != 9 ? 2 : 7, view.lastEventTime, false);
                        }
                    }
                    return;
                }
            case 11:
                {
                    AdOverlay overlay = (AdOverlay) this.target;
                    // The activity is finished only if the overlay flagged a pending finish;
                    // otherwise the run does nothing.
                    if (overlay.finishPending) {
                        overlay.activity.finish();
                    }
                    return;
                }
            case 12:
                ((OverlayController) this.target).close();
                return;
            case 13:
                {
                    BackgroundTask task = (BackgroundTask) this.target;
                    Thread.currentThread();
                    task.getClass();
                    // Runs the task synchronously on whatever thread executes this runnable.
                    task.execute();
                    return;
                }
            case 14:
                startContentHashThread();
                return;
            case 15:
                {
                    Worker worker = (Worker) this.target;
                    try {
                        // The work's result goes to worker.p.i, and any Throwable from doWork goes
                        // to worker.p.j instead, so run itself never throws from this branch.
                        WorkResult result = worker.doWork();
                        worker.p.i(result);
                    } catch (Throwable e2) {
                        worker.p.j(e2);
                    }
                    return;
                }
            case 16:
                {
                    Context context = (Context) ((AppSetIdStore) this.target).context;
                    // -1 means no last-use time was stored, and then nothing is cleared.
                    long lastUsed = AppSetIdStore.preferences(context).getLong("app_set_id_last_used_time", -1L);
                    long expiry;
                    if (lastUsed != -1L) {
                        // The expiry is the last-use time plus a fixed offset. For example, a
                        // stored 1000 gives 33696001000, and the ID is cleared once the current
                        // time passes that value.
                        expiry = lastUsed + 33696000000L;
                    } else {
                        expiry = -1L;
                    }
                    if (expiry != -1L && System.currentTimeMillis() > expiry) {
                        // commit returns false when the write fails. That case is only logged; the
                        // second removal below is still attempted.
                        if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                            String s = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    s.length() != 0 ? "Failed to clear app set ID generated for App ".concat(s)
                                    : new String("Failed to clear app set ID generated for App "));
                        }
                        // This removal goes through its own getSharedPreferences call and commits
                        // separately from the first.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                                .commit()) {
                            String s = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    s.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(s)
                                    : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                    return;
                }
            case 17:
                {
                    ConsentError error = new ConsentError("Web view timed out.", 4);
                    // getAndSet(null) hands the listener to at most one caller, so a timeout
                    // cannot report after, or in addition to, another path that took the listener
                    // first.
                    LoadListener andSet = (LoadListener) ((FormLoadTask) this.target).pendingListener.getAndSet(null);
                    if (andSet != null) {
                        andSet.onFailure(error.toFormError());
                    }
                    return;
                }
            case 18:
                {
                    ValuePair pair = (ValuePair) this.target;
                    Activity activity = (Activity) pair.first;
                    ValuePair callbacks = (ValuePair) pair.second;
                    ConsentCallback callback = new ConsentCallback(callbacks);
                    // If consent status is already obtained, the callback completes at once with
                    // null and no form is loaded.
                    if (((ConsentStatus) ((CachedProvider) ConsentComponent.from(activity).consentStatusProvider).get()).isObtained()) {
                        callback.onComplete(null);
                    } else {
                        ConsentFormLoader loader = (ConsentFormLoader) ((CachedProvider) ConsentComponent.from(activity).formLoaderProvider).get();
                        // This branch expects the main thread and asserts it before loading.
                        ThreadCheck.assertMainThread();
                        CallbackHolder successCallback = new CallbackHolder(12, activity, callback);
                        MultiCallback failureCallback = new MultiCallback(26, callback);
                        loader.getClass();
                        ThreadCheck.assertMainThread();
                        FormSpec spec = (FormSpec) loader.formSpec.get();
                        // With no form spec, the failure callback gets error code 3 and nothing
                        // else is built.
                        if (spec == null) {
                            failureCallback.onError(new ConsentError("No available form can be built.", 3).toFormError());
                        } else {
                            FormBuilder builder = (FormBuilder) loader.builderProvider.get();
                            builder.getClass();
                            ConsentComponent component = builder.component;
                            InstanceHolder application = (InstanceHolder) component.application;
                            CachedProvider applicationProvider = CachedProvider.of(new MultiCallback(28, application));
                            InstanceHolder specHolder = new InstanceHolder(spec);
                            MultiCallback taskProvider = new MultiCallback(29, false);
                            InstanceHolder app = (InstanceHolder) component.application;
                            CachedProvider webViewProvider = (CachedProvider) component.webViewProvider;
                            FormSettings settings = (FormSettings) component.formConfig;
                            CachedProvider executorProvider = (CachedProvider) component.executorProvider;
                            // The view factory and the load-task factory share applicationProvider
                            // and executorProvider, so both draw on the same cached instances.
                            ComponentFactory viewFactory = new ComponentFactory(app, applicationProvider, webViewProvider, settings, taskProvider, executorProvider, 6);
                            CallbackHolder viewHolder = new CallbackHolder(13, applicationProvider, viewFactory);
                            CachedProvider storeProvider = (CachedProvider) component.storeProvider;
                            CachedProvider loadTaskProvider = CachedProvider.of(new ComponentFactory(app, storeProvider, applicationProvider, executorProvider, specHolder, viewHolder, 5));
                            // The task provider's delegate may be set only once; if it is already
                            // set, the error is reported and no load starts.
                            if ((CachedProvider) taskProvider.delegate == null) {
                                taskProvider.delegate = loadTaskProvider;
                                ((FormLoadTask) taskProvider.get()).load(successCallback, failureCallback);
                            } else {
                                Errors.reportAlreadySet();
                            }
                        }
                    }
                    return;
                }
            default:
                // Refreshes the session's task while holding the session lock, so the refresh is
                // serialized with other holders of that lock.
                synchronized (((SyncSession) this.target).lock) {
                    ((SyncTask) ((SyncSession) this.target).state.task).refresh();
                }
                return;
        }
    }

    public TaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }
}
