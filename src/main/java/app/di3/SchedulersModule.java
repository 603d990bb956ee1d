/*
 * Provides the two RxJava schedulers: the shared I/O pool from Schedulers.io() and the Android
 * main thread from AndroidSchedulers.mainThread(). Both methods throw NullPointerException rather
 * than return null.
 */
package app.di3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SchedulersModule {
  /**
   * An empty companion holder with no members.
   */
  public static final SchedulersModule.Companion Companion = new SchedulersModule.Companion(null);

  public final Scheduler provideIoScheduler() {
    // Schedulers.io() returns the same shared scheduler each time, so every caller gets that one
    // pool.
    Scheduler scheduler = Schedulers.io();
    Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
    return scheduler;
  }

  public final Scheduler provideMainScheduler() {
    Scheduler scheduler = AndroidSchedulers.mainThread();
    Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread(...)");
    return scheduler;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
