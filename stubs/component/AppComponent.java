// Stand-in for the HyprMX SDK (ad service, not rebuilt): its application DI component.
package component;

import android.content.Context;
import com.hyprmx.android.sdk.banner.s_2;
import com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import common.WorkScheduler;
import coroutines.CoroutineScopeHolder;
import data.DataSource;
import java.util.List;
import lifecycle.Lifecycle;
import modules.ModuleFactory;
import scope.ComponentScope;
import seltanex.coroutines.PictureStoreManager;
import tasks.TaskExecutor;

public interface AppComponent {
    Context getContext();

    io.bidmachine.media3.common.util.f getTimeProvider();

    TaskExecutor getTaskExecutor();

    io.bidmachine.nativead.MultiCallback getExecutor();

    String getAppId();

    DefaultPowerSaveModeListener getPowerSaveModeListener();

    WorkScheduler getScheduler();

    DataSource getDataSource();

    CoroutineScopeHolder getCoroutineScope();

    PictureStoreManager createPictureStoreManager(ComponentScope scope, WorkScheduler scheduler);

    Lifecycle createLifecycle(AppComponent appComponent, ModuleFactory factory, ComponentScope scope, app.dispatch.RevenueTracker tracker, s_2 banner);

    app.dispatch.DispatchResult createDispatch(ComponentScope scope, io.bidmachine.media3.common.util.f timeProvider, WorkScheduler scheduler, List callbacks);
}
