/*
 * Loads plug-ins once, when getInstance first runs, from every IRegisterRouter that ServiceLoader
 * finds, and keeps them in plugins under each base interface's name. Each public method then makes
 * the same call on every plug-in of one base, in register-level order: onProxyCreate calls IApp,
 * init and pay call IPay, and exit calls IUser. onProxyCreate and init store the application and
 * the activity in fields that plug-ins read back. init also keeps the listener that onResult
 * reports to, so init must run before any result arrives.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;

import com.Params;
import com.ym.sdk.base.IApp;
import com.ym.sdk.base.IPay;
import com.ym.sdk.base.IUser;
import com.ym.sdk.router.IRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import org.json.JSONObject;

/**
 * The game's way into the plug-ins that the registers name: it loads them once and passes each
 * call on to every plug-in of that base interface.
 */
public class YMSDK {
    private static final String TAG = "YMSDK";
    /**
     * Set by onProxyCreate, and read statically by plug-ins such as UMSDKApp during that call.
     */
    public static Application mainappref;
    /**
     * Built on the first getInstance; its constructor does all of the plug-in loading.
     */
    private static YMSDK instance = null;
    // 按基础接口名保存插件实例，按getLevel()排序
    final HashMap<String, List<Object>> plugins = new HashMap<>();
    private Activity context;
    private Listener listener;

    public interface Listener {
        void onResult(int code, String msg);
    }

    private YMSDK() {
        List<IRegisterRouter> routers = new ArrayList<>();
        for (IRegisterRouter router : ServiceLoader.load(IRegisterRouter.class,
                IRegisterRouter.class.getClassLoader())) {
            routers.add(router);
        }
        // List.sort is stable, so registers with equal levels keep ServiceLoader's order. Lower
        // levels go first, and their plug-ins head every base list.
        routers.sort(Comparator.comparing(IRegisterRouter::getLevel));
        for (IRegisterRouter router : routers) {
            LogUtil.d(TAG, "加载插件: " + router.getName() + "," + router.getSdkClass());
            try {
                // Each key must be a fully qualified interface name such as com.ym.sdk.base.IPay,
                // because getPlugins looks plug-ins up by Class.getName().
                JSONObject classes = new JSONObject(router.getPluginClass());
                Iterator<String> bases = classes.keys();
                while (bases.hasNext()) {
                    String base = bases.next();
                    // Needs a no-argument constructor. Nothing checks that the class implements
                    // the base, so a mismatch shows up as a ClassCastException when the list from
                    // getPlugins is iterated.
                    Object plugin = Class.forName(classes.getString(base)).getDeclaredConstructor().newInstance();
                    plugins.computeIfAbsent(base, k -> new ArrayList<>()).add(plugin);
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "e=" + e);
                e.printStackTrace();
            }
        }
    }

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    public static String getParams(String key) {
        return (String) Params.ADParameter.get(key);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> getPlugins(Class<T> base) {
        // A base that no register names gives an empty list, so the calling loop does nothing.
        return (List<T>) plugins.getOrDefault(base.getName(), Collections.emptyList());
    }

    public void onProxyCreate(Application app) {
        // Set before the loop because IApp plug-ins read mainappref inside their onProxyCreate.
        mainappref = app;
        for (IApp plugin : getPlugins(IApp.class)) {
            plugin.onProxyCreate();
        }
    }

    public void init(Activity act, Listener listener) {
        // Stored before the plug-ins' init so that getContext and LogUtil.showToast already work
        // while it runs.
        this.context = act;
        this.listener = listener;
        for (IPay plugin : getPlugins(IPay.class)) {
            plugin.init(act);
        }
    }

    public void pay(String index) {
        for (IPay plugin : getPlugins(IPay.class)) {
            plugin.pay(index);
        }
    }

    public void exit() {
        for (IUser plugin : getPlugins(IUser.class)) {
            plugin.exit();
        }
    }

    public Activity getContext() {
        return context;
    }

    // 把支付结果交给游戏：6成功，7失败或拒绝
    public void onResult(int code, String msg) {
        LogUtil.d(TAG, "onResult: " + code + "," + msg);
        // listener is set only by init, so no result may arrive before init.
        listener.onResult(code, msg);
    }
}
