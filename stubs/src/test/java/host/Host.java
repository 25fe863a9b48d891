/*
 * Shared by the apps' start commands and tests: plays the engine's part under Robolectric. It makes
 * the calls that the game would make, given as text, and shows what comes back (the stand-ins'
 * logs, toasts, dialogs). System.exit is caught, so that the end of the process shows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public final class Host {

	/** Thrown in place of System.exit. */
	public static final class ProcessExit extends SecurityException {
		public final int status;

		ProcessExit(int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	private Host() {
	}

	/**
	 * Runs the task with System.exit caught; returns the exit status, or null if it did not exit.
	 */
	public static Integer exitOf(Runnable task) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				throw new ProcessExit(status);
			}
		});
		try {
			task.run();
			return null;
		} catch (ProcessExit e) {
			return e.status;
		} finally {
			System.setSecurityManager(null);
		}
	}

	/** Lets the queued tasks of the main (UI) looper run. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under one tag, a line each. */
	public static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			text.append(item.msg).append('\n');
		return text.toString();
	}

	/**
	 * Makes the calls in the text on the target (an object, or a class for static methods), one
	 * per ';': a method name and its arguments, split at blanks. Arguments go to String, int and
	 * boolean parameters in order; a HashMap parameter takes the remaining key=value arguments.
	 * A name with dots, such as com.u8.sdk.platform.U8Platform.logout, is called on that SDK's
	 * getInstance(), as the SDK's own screens would. "back" presses the Back key; "press WORD"
	 * presses the button of the shown dialog. After each call the threads that it started are
	 * awaited, the UI looper runs, and new toasts and dialogs are printed; System.exit ends the run.
	 */
	public static void run(Object target, android.app.Activity activity, String calls) {
		ShadowLog.stream = System.out;
		int toasts = ShadowToast.shownToastCount();
		AlertDialog dialog = null;
		for (String call : calls.split(";")) {
			final List<String> words = Arrays.asList(call.trim().split("\\s+"));
			if (words.get(0).isEmpty())
				continue;
			System.out.println("> " + call.trim());
			Integer exit = exitOf(() -> settle(() -> call(target, activity, words)));
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
			if (latest != null && latest != dialog && latest.isShowing()) {
				dialog = latest;
				ShadowAlertDialog shadow = shadowOf(latest);
				System.out.println("dialog: " + shadow.getTitle() + " / " + shadow.getMessage());
			}
			if (exit != null) {
				System.out.println("process ended: System.exit(" + exit + ")");
				return;
			}
		}
	}

	/** Runs the task, then awaits the threads that it started and lets the UI looper run. */
	public static void settle(Runnable task) {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		task.run();
		idle();
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && !thread.isDaemon())
				try {
					thread.join(10000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
		idle();
	}

	private static void call(Object target, android.app.Activity activity, List<String> words) {
		String name = words.get(0);
		List<String> args = words.subList(1, words.size());
		if (name.equals("back")) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			return;
		}
		if (name.equals("press")) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL,
					AlertDialog.BUTTON_NEGATIVE }) {
				Button button = dialog.getButton(which);
				if (button != null && button.getText().toString().equals(args.get(0)))
					button.performClick();
			}
			return;
		}
		if (name.contains(".")) {
			try {
				Class<?> sdk = Class.forName(name.substring(0, name.lastIndexOf('.')));
				target = sdk.getMethod("getInstance").invoke(null);
				name = name.substring(name.lastIndexOf('.') + 1);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(name, e);
			}
		}
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			for (Method method : c.getDeclaredMethods())
				if (method.getName().equals(name) && fits(method.getParameterTypes(), args.size())) {
					method.setAccessible(true);
					try {
						Object result = method.invoke(target instanceof Class ? null : target, arguments(method, args));
						if (method.getReturnType() != void.class)
							System.out.println("returns " + result);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof ProcessExit)
							throw (ProcessExit) e.getCause();
						Log.e("Host", name + " threw", e.getCause());
					}
					return;
				}
		System.out.println("no method " + name + " taking " + args.size() + " arguments");
	}

	private static boolean fits(Class<?>[] types, int count) {
		boolean map = types.length > 0 && types[types.length - 1] == HashMap.class;
		return map ? count >= types.length - 1 : count == types.length;
	}

	private static Object[] arguments(Method method, List<String> args) {
		Class<?>[] types = method.getParameterTypes();
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			if (types[i] == HashMap.class) {
				HashMap<String, String> map = new HashMap<String, String>();
				for (String pair : args.subList(i, args.size()))
					map.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
				values[i] = map;
			} else if (types[i] == int.class)
				values[i] = Integer.parseInt(args.get(i));
			else if (types[i] == boolean.class)
				values[i] = Boolean.parseBoolean(args.get(i));
			else
				values[i] = args.get(i);
		}
		return values;
	}
}
