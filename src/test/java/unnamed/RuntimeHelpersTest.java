/*
 * Covers small runtime helpers. CancellationHandler completes or cancels a task depending on its
 * mode and cause, and OnceGuard allows one owner until release. API clients run as suspending
 * calls against a local server, and ThreadLocalRandomSource is checked for bounds.
 * parseDoubleOrNull follows Java's number grammar, and a few singleton and holder checks close the
 * file.
 */
package unnamed;

import static org.junit.Assert.*;

import apiserver.StandInApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class RuntimeHelpersTest {

    @Test
    public void cancellationHandlerCompletesOrCancelsWithCause() {
        List<String> seen = new ArrayList<>();
        CancellableTask task = new CancellableTask() {
            public void onCompleted() { seen.add("done"); }
            public void cancel(CancellationException cause) { seen.add(cause.getMessage()); }
        };
        // Mode 0 completes the task whatever the cause, and invoke returns Unit.
        assertSame(Unit.INSTANCE, new CancellationHandler(task, 0).invoke(null));
        // In mode 1 a null cause does nothing, while a real cause cancels the task with a
        // CancellationException carrying the cause's message; the list therefore holds only "done"
        // and "lost".
        new CancellationHandler(task, 1).invoke(null);
        new CancellationHandler(task, 1).invoke(new IOException("lost"));
        assertEquals(List.of("done", "lost"), seen);
    }

    @Test
    public void onceGuardHasOneOwnerUntilReleased() {
        OnceGuard guard = new OnceGuard();
        // The first acquire wins and a second fails until release, which returns an empty array
        // here.
        assertTrue(guard.tryAcquire(null));
        assertFalse(guard.tryAcquire(null));
        assertEquals(0, guard.release(null).length);
        assertTrue(guard.tryAcquire(null));
    }

    @Test
    public void apiCallsResumeWithTheAnswer() throws Exception {
        StandInApiServer server = new StandInApiServer().start();
        // The property points requests at the local server and is set before the executor is
        // created.
        System.setProperty(ApiConfiguration.API_URL_PROPERTY, server.getUrl());
        RequestExecutor executor = new RequestExecutor(new ApiConfiguration() {});
        UpgradeRepository repository = new UpgradeRepository(executor);
        Job[] job = new Job[1];
        try {
            SuccessResponse info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new UserInfoClient(executor, "u1").requestUserInfo(c));
            assertTrue(info.data, info.data.contains("\"name\":\"Anna Berg\""));
            // An unknown user makes the call fail with an RpcError that carries the HTTP status.
            RequestExecutor.RpcError e = assertThrows(RequestExecutor.RpcError.class, () -> BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE, (scope, c) -> new UserInfoClient(executor, "u9").requestUserInfo(c)));
            assertEquals(404, e.code);

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                // invoke launches a child job in the runBlocking scope and returns it still
                // incomplete; runBlocking then waits for it, so afterwards the job is done and the
                // repository holds version 2.
                job[0] = (Job) new ScopedFetchCoroutine(repository, null).invoke(scope, null);
                assertFalse(job[0].isCompleted());
                return Unit.INSTANCE;
            });
            assertTrue(job[0].isCompleted());
            assertEquals(Integer.valueOf(2), repository.getRequiredVersion().getValue());
        } finally {
            server.stop();
        }
    }

    @Test
    public void threadLocalRandomSourceDrawsWithinBounds() {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        // Each draw must fall in [0, 3).
        for (int i = 0; i < 50; i++) assertTrue(source.nextInt2(3) >= 0 && source.nextInt2(3) < 3);
        assertSame(ThreadLocalRandom.current(), source.getRandom());
        // A bound of 0 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> source.nextInt2(0));
    }

    @Test
    public void parseDoubleOrNullFollowsJavasGrammar() {
        // Accepted forms include surrounding whitespace, an optional sign, missing integer or
        // fraction digits, hex with its binary exponent, NaN and Infinity, and type suffixes. For
        // example, "0x1.8p1" is 1.5 × 2 = 3.
        String[] accepted = {" -1.5e3\n", "+.5", "1.", "0x1.8p1", "0X.8P-1d", "NaN", "-Infinity", "7f"};
        double[] values = {-1500, 0.5, 1, 3, 0.25, Double.NaN, Double.NEGATIVE_INFINITY, 7};
        for (int i = 0; i < accepted.length; i++) assertEquals(values[i], DoubleParsingKt.parseDoubleOrNull(accepted[i]), 0);
        // Rejected inputs cover empty text, a bare dot, an exponent without digits, hex without a
        // p exponent, a comma decimal, a shortened Infinity, an inner space and a lone hex prefix;
        // each yields null instead of throwing.
        for (String s : new String[] {"", ".", "1e", "0x1.8", "1,5", "Inf", "1 2", "0x"}) assertNull(s, DoubleParsingKt.parseDoubleOrNull(s));
    }

    @Test
    public void comparisonSingletonAndHolderChecks() {
        assertEquals(0, new ErrorSeverityComparable().compareTo(new ErrorSeverityComparable()));
        assertThrows(NullPointerException.class, () -> new ErrorSeverityComparable().compareTo(null));
        // The provider hands out one ProvidedInstance and returns it on every get.
        assertTrue(SingletonProvider.instance.get() instanceof ProvidedInstance);
        assertSame(SingletonProvider.instance.get(), SingletonProvider.instance.get());
        // Mode 1 leaves the database null, while mode 0 dereferences its argument and so throws on
        // null.
        assertNull(new WorkDatabaseHolder(null, 1).workDatabase);
        assertThrows(NullPointerException.class, () -> new WorkDatabaseHolder(null, 0));
    }
}
