package com.norlarix.cn.presenter.presenterImpl;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.observers.SafeSubscriber;
import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;

/**
 * Presenters accept a null view; a normal reply must then reach no view rather than throw in the
 * success callback (RxJava reports such a throw to its error handler and drops the reply).
 */
@RunWith(RobolectricTestRunner.class)
public class NullViewPresenterTest {

    private BackendServer server;
    private final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
    private final AtomicReference<Subscription> request = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                errors.add(e);
            }
        });
        // Keeps the request's outermost subscriber, which unsubscribes once the callback is done.
        RxJavaHooks.setOnObservableReturn(subscription -> {
            if (subscription instanceof SafeSubscriber) {
                request.set(subscription);
            }
            return subscription;
        });
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        RxJavaPlugins.getInstance().reset();
        server.stop();
    }

    @Test
    public void groupDetailReplyWithNullViewThrowsNothing() throws Exception {
        new GroupPresenterImpl(null).getGroupDetail(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), "g20001");
        assertCallbacksThrowNothing();
    }

    @Test
    public void bankListReplyWithNullViewThrowsNothing() throws Exception {
        new OrderPresenterImpl(null).getBankList();
        assertCallbacksThrowNothing();
    }

    @Test
    public void transferQueryReplyWithNullViewThrowsNothing() throws Exception {
        new RedPacketPresenterImpl(null).transferQuery(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), "TR202405010001");
        assertCallbacksThrowNothing();
    }

    /** Waits until the request's callbacks have run, then checks that none of them threw. */
    private void assertCallbacksThrowNothing() throws InterruptedException {
        Backend.await(() -> request.get() != null && request.get().isUnsubscribed());
        assertEquals("[]", errors.toString());
    }
}
