// Stand-in for Google Fit (play-services-fitness is not served): each app's data points, sessions and subscriptions, kept in process; reads and aggregates are answered from them.
package com.google.android.gms.fitness;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.DataUpdateNotification;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.BleScanCallback;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class Fitness {
    /**
     * Data lives only in memory, one store for each application context, and is gone when the
     * process ends; Google Fit keeps it on the device and in the user's cloud history.
     */
    private static final Map<Context, Store> STORES = new WeakHashMap<>();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(context, account);
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient(context, account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(context, account);
    }

    public static SensorsClient getSensorsClient(Context context, GoogleSignInAccount account) {
        return new SensorsClient(context, account);
    }

    public static BleClient getBleClient(Context context, GoogleSignInAccount account) {
        return new BleClient(context, account);
    }

    public static final class HistoryClient extends Client {
        HistoryClient(Context context, GoogleSignInAccount account) {
            super(context, account);
        }

        public Task<DataReadResponse> readData(DataReadRequest request) {
            List<DataType> types = new ArrayList<>(request.reads);
            for (Object input : request.aggregates.keySet()) types.add(typeOf(input));
            return call(types, () -> store.read(request));
        }

        /** The aggregate of the type from local midnight until now. */
        public Task<DataSet> readDailyTotal(DataType dataType) {
            return call(Collections.singletonList(dataType), () -> {
                Calendar midnight = Calendar.getInstance();
                midnight.set(Calendar.HOUR_OF_DAY, 0);
                midnight.set(Calendar.MINUTE, 0);
                midnight.set(Calendar.SECOND, 0);
                midnight.set(Calendar.MILLISECOND, 0);
                long start = midnight.getTimeInMillis(), end = System.currentTimeMillis() + 1;
                return aggregate(DataType.getAggregatesForInput(dataType).get(0),
                        store.select(dataType, Collections.singletonList(new long[]{start, end})), start, end);
            });
        }

        public Task<Void> insertData(DataSet dataSet) {
            // Writing asks for no scope here, only a signed-in account; Google Fit refuses an
            // insert without the write permission for the data type. The same holds for inserting
            // sessions.
            return call(Collections.emptyList(), () -> {
                store.insert(context, dataSet);
                return null;
            });
        }

        public Task<Void> registerDataUpdateListener(DataUpdateListenerRegistrationRequest request) {
            return call(Collections.singletonList(request.dataType), () -> {
                store.updateListeners.add(request);
                return null;
            });
        }
    }

    public static final class SessionsClient extends Client {
        SessionsClient(Context context, GoogleSignInAccount account) {
            super(context, account);
        }

        public Task<SessionReadResponse> readSession(SessionReadRequest request) {
            return call(request.dataTypes, () -> store.readSessions(context.getPackageName(), request));
        }

        public Task<Void> insertSession(SessionInsertRequest request) {
            return call(Collections.emptyList(), () -> {
                Session s = request.session;
                if (s.getAppPackageName() == null) {
                    s = new Session.Builder().setName(s.getName()).setDescription(s.getDescription())
                            .setActivity(s.getActivity()).setAppPackageName(context.getPackageName())
                            .setStartTime(start(s), TimeUnit.MILLISECONDS).setEndTime(end(s), TimeUnit.MILLISECONDS).build();
                }
                store.sessions.add(s);
                Collections.sort(store.sessions, (a, b) -> Long.compare(start(a), start(b)));
                for (DataSet dataSet : request.dataSets) store.insert(context, dataSet);
                return null;
            });
        }
    }

    public static final class RecordingClient extends Client {
        RecordingClient(Context context, GoogleSignInAccount account) {
            super(context, account);
        }

        public Task<Void> subscribe(DataType dataType) {
            return call(Collections.singletonList(dataType), () -> {
                // Only notes the type; unlike Google Fit, nothing is recorded in the background
                // after subscribing.
                store.subscriptions.add(dataType);
                return null;
            });
        }
    }

    public static final class ConfigClient extends Client {
        ConfigClient(Context context, GoogleSignInAccount account) {
            super(context, account);
        }

        /** Ends this app's subscriptions and listeners; the data written stays. */
        public Task<Void> disableFit() {
            // Granted sign-in scopes stay in place here, while Google Fit's disableFit also
            // revokes the app's OAuth permissions.
            return call(Collections.emptyList(), () -> {
                store.subscriptions.clear();
                store.sensorListeners.clear();
                store.updateListeners.clear();
                return null;
            });
        }
    }

    /** Sensor data here is what is written to the store: its sources, and its points as they arrive. */
    public static final class SensorsClient extends Client {
        SensorsClient(Context context, GoogleSignInAccount account) {
            super(context, account);
        }

        public Task<List<DataSource>> findDataSources(DataSourcesRequest request) {
            return call(request.dataTypes, () -> {
                Set<DataSource> sources = new LinkedHashSet<>();
                for (DataPoint p : store.points)
                    if (request.dataTypes.contains(p.getDataType())) sources.add(p.getOriginalDataSource());
                return new ArrayList<>(sources);
            });
        }

        public Task<Void> add(SensorRequest request, OnDataPointListener listener) {
            return call(Collections.singletonList(request.dataType), () -> {
                store.sensorListeners.put(listener, request);
                return null;
            });
        }
    }

    /** This host has no Bluetooth: a scan finds nothing and stops after its timeout, or silently when stopped. */
    public static final class BleClient extends Client {
        private static final Handler SCANS = new Handler(Looper.getMainLooper());

        BleClient(Context context, GoogleSignInAccount account) {
            super(context, account);
        }

        public Task<Void> startBleScan(List<DataType> dataTypes, int timeoutSecs, BleScanCallback callback) {
            return call(dataTypes, () -> {
                SCANS.postDelayed(callback::onScanStopped, callback, timeoutSecs * 1000L);
                return null;
            });
        }

        public Task<Boolean> stopBleScan(BleScanCallback callback) {
            SCANS.removeCallbacksAndMessages(callback);
            return Tasks.forResult(true);
        }

        public Task<Void> claimBleDevice(BleDevice device) {
            return call(Collections.emptyList(), () -> null);
        }
    }

    abstract static class Client {
        final Context context;
        final GoogleSignInAccount account;
        final Store store;

        Client(Context context, GoogleSignInAccount account) {
            this.context = context;
            this.account = account;
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            synchronized (STORES) {
                Store s = STORES.get(app);
                if (s == null) STORES.put(app, s = new Store());
                store = s;
            }
        }

        /** Runs a call for the signed-in member; reading a data type needs the scope for it granted. */
        <T> Task<T> call(Collection<DataType> readTypes, Callable<T> job) {
            // Scopes are checked on the last signed-in account, and the account given to the
            // client only has to be non-null, whereas Google Fit acts for the account it was
            // given.
            GoogleSignInAccount member = GoogleSignIn.getLastSignedInAccount(context);
            List<Scope> scopes = new ArrayList<>();
            for (DataType type : readTypes) scopes.add(FitnessOptions.scope(type, FitnessOptions.ACCESS_READ));
            if (account == null || member == null || !GoogleSignIn.hasPermissions(member, scopes.toArray(new Scope[0])))
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                        "The User Must Be Signed In To Make This API Call")));
            // The job runs on the calling thread and the task comes back already complete, unlike
            // Google Fit, which completes its tasks later, off the caller's thread.
            try {
                synchronized (store) {
                    return Tasks.forResult(job.call());
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    private static final class Store {
        final List<DataPoint> points = new ArrayList<>();
        final List<Session> sessions = new ArrayList<>();
        final Set<DataType> subscriptions = new LinkedHashSet<>();
        final Map<OnDataPointListener, SensorRequest> sensorListeners = new LinkedHashMap<>();
        final List<DataUpdateListenerRegistrationRequest> updateListeners = new ArrayList<>();

        void insert(Context context, DataSet dataSet) {
            List<DataPoint> added = dataSet.getDataPoints();
            if (added.isEmpty()) return;
            points.addAll(added);
            Collections.sort(points, (a, b) -> Long.compare(start(a), start(b)));
            long s = Long.MAX_VALUE, e = Long.MIN_VALUE;
            for (DataPoint p : added) {
                s = Math.min(s, start(p));
                e = Math.max(e, end(p));
            }
            for (DataUpdateListenerRegistrationRequest r : updateListeners) {
                if (r.dataType != dataSet.getDataType()) continue;
                Intent update = new Intent().putExtra(DataUpdateNotification.EXTRA_DATA_UPDATE_NOTIFICATION,
                        new DataUpdateNotification(dataSet.getDataSource(), s, e, DataUpdateNotification.OPERATION_INSERT));
                try {
                    r.pendingIntent.send(context, 0, update);
                } catch (PendingIntent.CanceledException ignored) {
                    // the receiver is gone
                }
            }
            for (Map.Entry<OnDataPointListener, SensorRequest> l : sensorListeners.entrySet()) {
                SensorRequest r = l.getValue();
                for (DataPoint p : added)
                    if (r.dataSource != null ? r.dataSource.equals(p.getOriginalDataSource()) : r.dataType == p.getDataType())
                        l.getKey().onDataPoint(p);
            }
        }

        DataReadResponse read(DataReadRequest r) {
            List<Bucket> buckets = new ArrayList<>();
            if (r.bucketType == 0) {
                return new DataReadResponse(buckets,
                        dataSets(r, Collections.singletonList(new long[]{r.startMillis, r.endMillis}), r.startMillis, r.endMillis));
            }
            if (r.bucketType == Bucket.TYPE_TIME) {
                for (long t = r.startMillis; t < r.endMillis; t += r.bucketMillis)
                    buckets.add(bucket(r, "unknown", Collections.singletonList(new long[]{t, Math.min(t + r.bucketMillis, r.endMillis)})));
                return new DataReadResponse(buckets, new ArrayList<>());
            }
            // Activity buckets: one for each activity segment, or one for each activity with all its segments.
            Map<String, List<long[]>> byActivity = new LinkedHashMap<>();
            for (DataPoint p : points) {
                if (p.getDataType() != DataType.TYPE_ACTIVITY_SEGMENT) continue;
                long s = Math.max(start(p), r.startMillis), e = Math.min(end(p), r.endMillis);
                String activity = p.getValue(Field.FIELD_ACTIVITY).asActivity();
                if (s >= e) continue;
                if (r.bucketType == Bucket.TYPE_ACTIVITY_TYPE) {
                    List<long[]> spans = byActivity.get(activity);
                    if (spans == null) byActivity.put(activity, spans = new ArrayList<>());
                    spans.add(new long[]{s, e});
                } else if (e - s >= r.bucketMillis) {
                    buckets.add(bucket(r, activity, Collections.singletonList(new long[]{s, e})));
                }
            }
            for (Map.Entry<String, List<long[]>> entry : byActivity.entrySet()) {
                long length = 0;
                for (long[] span : entry.getValue()) length += span[1] - span[0];
                if (length >= r.bucketMillis) buckets.add(bucket(r, entry.getKey(), entry.getValue()));
            }
            return new DataReadResponse(buckets, new ArrayList<>());
        }

        private Bucket bucket(DataReadRequest r, String activity, List<long[]> spans) {
            long s = Long.MAX_VALUE, e = Long.MIN_VALUE;
            for (long[] span : spans) {
                s = Math.min(s, span[0]);
                e = Math.max(e, span[1]);
            }
            return new Bucket(r.bucketType, s, e, activity, dataSets(r, spans, s, e));
        }

        private List<DataSet> dataSets(DataReadRequest r, List<long[]> spans, long start, long end) {
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : r.reads) dataSets.add(dataSet(type, select(type, spans)));
            for (Map.Entry<Object, DataType> a : r.aggregates.entrySet())
                dataSets.add(aggregate(a.getValue(), select(a.getKey(), spans), start, end));
            return dataSets;
        }

        /** The points of an input (a data type, or a data source; a derived source merges all of its type) that start in the spans. */
        List<DataPoint> select(Object input, List<long[]> spans) {
            List<DataPoint> selected = new ArrayList<>();
            for (DataPoint p : points) {
                boolean matches = input instanceof DataType ? p.getDataType() == input
                        : p.getDataType() == ((DataSource) input).getDataType()
                        && (((DataSource) input).getType() == DataSource.TYPE_DERIVED || input.equals(p.getOriginalDataSource()));
                if (!matches) continue;
                for (long[] span : spans) {
                    if (start(p) >= span[0] && start(p) < span[1]) {
                        selected.add(p);
                        break;
                    }
                }
            }
            return selected;
        }

        SessionReadResponse readSessions(String ownPackage, SessionReadRequest r) {
            Map<Session, List<DataSet>> found = new LinkedHashMap<>();
            for (Session session : sessions) {
                long s = start(session), e = end(session);
                if (s >= r.endMillis || e <= r.startMillis) continue;
                if (r.sleepOnly && !session.getActivity().startsWith("sleep")) continue;
                if (!r.fromAllApps && !ownPackage.equals(session.getAppPackageName())) continue;
                List<DataSet> dataSets = new ArrayList<>();
                for (DataType type : r.dataTypes)
                    dataSets.add(dataSet(type, select(type, Collections.singletonList(new long[]{s, Math.max(e, s + 1)}))));
                found.put(session, dataSets);
            }
            return new SessionReadResponse(found);
        }
    }

    static DataType typeOf(Object input) {
        return input instanceof DataType ? (DataType) input : ((DataSource) input).getDataType();
    }

    private static DataSource mergedSource(DataType type) {
        return new DataSource.Builder().setDataType(type).setType(DataSource.TYPE_DERIVED)
                .setAppPackageName("com.google.android.gms").setStreamName("merged").build();
    }

    private static DataSet dataSet(DataType type, List<DataPoint> points) {
        DataSet.Builder dataSet = DataSet.builder(mergedSource(type));
        for (DataPoint p : points) dataSet.add(p);
        return dataSet.build();
    }

    /** Totals for a delta type, average/max/min for a summary, time and segments for each activity. */
    static DataSet aggregate(DataType output, List<DataPoint> points, long start, long end) {
        DataSource source = mergedSource(output);
        DataSet.Builder dataSet = DataSet.builder(source);
        if (points.isEmpty()) return dataSet.build();
        DataType input = points.get(0).getDataType();
        if (output == DataType.AGGREGATE_ACTIVITY_SUMMARY) {
            Map<String, long[]> byActivity = new LinkedHashMap<>();
            for (DataPoint p : points) {
                String activity = p.getValue(Field.FIELD_ACTIVITY).asActivity();
                long[] totals = byActivity.get(activity);
                if (totals == null) byActivity.put(activity, totals = new long[2]);
                totals[0] += end(p) - start(p);
                totals[1]++;
            }
            for (Map.Entry<String, long[]> entry : byActivity.entrySet())
                dataSet.add(point(source, start, end).setActivityField(Field.FIELD_ACTIVITY, entry.getKey())
                        .setField(Field.FIELD_DURATION, (int) entry.getValue()[0])
                        .setField(Field.FIELD_NUM_SEGMENTS, (int) entry.getValue()[1]).build());
        } else if (output.getFields().contains(Field.FIELD_AVERAGE)) {
            Field field = input.getFields().get(0);
            float sum = 0, max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
            for (DataPoint p : points) {
                float value = p.getValue(field).asFloat();
                sum += value;
                max = Math.max(max, value);
                min = Math.min(min, value);
            }
            dataSet.add(point(source, start, end).setField(Field.FIELD_AVERAGE, sum / points.size())
                    .setField(Field.FIELD_MAX, max).setField(Field.FIELD_MIN, min).build());
        } else if (output == input) {
            DataPoint.Builder total = point(source, start, end);
            for (Field field : output.getFields()) {
                if (field.getFormat() == Field.FORMAT_INT32) {
                    int sum = 0;
                    for (DataPoint p : points) sum += p.getValue(field).asInt();
                    total.setField(field, sum);
                } else if (field.getFormat() == Field.FORMAT_FLOAT) {
                    float sum = 0;
                    for (DataPoint p : points) sum += p.getValue(field).asFloat();
                    total.setField(field, sum);
                }
            }
            dataSet.add(total.build());
        }
        return dataSet.build();
    }

    private static DataPoint.Builder point(DataSource source, long start, long end) {
        return DataPoint.builder(source).setTimeInterval(start, end, TimeUnit.MILLISECONDS);
    }

    private static long start(DataPoint p) {
        return p.getStartTime(TimeUnit.MILLISECONDS);
    }

    private static long end(DataPoint p) {
        return p.getEndTime(TimeUnit.MILLISECONDS);
    }

    private static long start(Session s) {
        return s.getStartTime(TimeUnit.MILLISECONDS);
    }

    private static long end(Session s) {
        return s.getEndTime(TimeUnit.MILLISECONDS);
    }
}
