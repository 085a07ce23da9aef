/*
 * Prepares app-wide state when the process starts. onCreate picks today's message from a monthly
 * raw file, schedules a daily 08:00 broadcast to AlarmReceiver, chooses a background path by hour,
 * starts a billing connection and loads verses from a raw file. It then sets up Firebase Remote
 * Config: it loads XML defaults, registers a realtime update listener, and chains a fetch and
 * further steps that end in ConsentManager. Results land in the static fields dailyMessage,
 * backgroundPath, verses and accepted. loadAcceptance needs remoteConfig, which onCreate sets.
 */
package app.prinotro.fr.catecismo;

import F0.m_2;

import L0.A_2;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import app.prinotro.fr.catecismo.controller.provider.AlarmReceiver;

import billing.BillingClientBuilder;
import billing.BillingClientWrapper;

import callbacks.ConfigUpdateCallback;
import callbacks.OwnedSubscriptionsCallback;
import callbacks.PurchaseFlowConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import consent.ConsentManager;

import g4.b_2;

import h4.g_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import model.Verse;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnalyticsApplication extends Application {
    /**
     * Set by onCreate to a folder and number such as "/bg_afternoon/14"; empty until then.
     */
    public static String backgroundPath;
    /**
     * Today's text from the monthly file without its key or quotes; stays empty when no line
     * matches or the file can't be read.
     */
    public static String dailyMessage;
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent;
    public SharedPreferences.Editor prefsEditor;
    public Calendar alarmTime;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Mirror of the "banner_admob" preference written by loadAcceptance.
     */
    public static boolean accepted;
    /**
     * Replaced by a fresh list on every onCreate; null before the first run.
     */
    public static ArrayList verses = null;

    static {
        AnalyticsApplication.backgroundPath = "";
        AnalyticsApplication.dailyMessage = "";
    }

    /**
     * Reads the boolean "prinotro_fr_catecismo", trying activated config first and defaults
     * second. The result goes to accepted and to the "banner_admob" preference.
     */
    public static void loadAcceptance(final AnalyticsApplication app) {
        ConfigGetParameterHandler getHandler = app.remoteConfig.h;
        ConfigCacheClient activatedConfigs = getHandler.c;
        ConfigContainer activatedContainer = activatedConfigs.c();
        String value = null;
        String activatedValue;
        // A missing activated container or a missing key leaves activatedValue null, which sends
        // control to the defaults below.
        if (activatedContainer != null) {
            try {
                activatedValue = activatedContainer.b.getString("prinotro_fr_catecismo");
            } catch (JSONException e) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        Pattern falsePattern = ConfigGetParameterHandler.FALSE_REGEX;
        Pattern truePattern = ConfigGetParameterHandler.TRUE_REGEX;
        boolean valueRemote = true;
        resolve:
        {
            // An activated value that matches neither pattern falls through to the defaults as if
            // it were missing.
            if (activatedValue != null) {
                if (truePattern.matcher(activatedValue).matches()) {
                    getHandler.a(activatedConfigs.c());
                    break resolve;
                }
                if (falsePattern.matcher(activatedValue).matches()) {
                    getHandler.a(activatedConfigs.c());
                    valueRemote = false;
                    break resolve;
                }
            }
            // Fall back to the default configs when the activated value is missing or not a boolean
            ConfigContainer defaultContainer = getHandler.d.c();
            if (defaultContainer != null) {
                try {
                    value = defaultContainer.b.getString("prinotro_fr_catecismo");
                } catch (JSONException e) {
                }
            }
            // Defaults decide only when the activated value did not: a true match keeps true, a
            // false match gives false quietly, anything else gives false with a warning. Example:
            // activated "maybe" and default "false" give false.
            if (value != null) {
                if (!truePattern.matcher(value).matches()) {
                    if (!falsePattern.matcher(value).matches()) {
                        Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key 'prinotro_fr_catecismo'.");
                    }
                    valueRemote = false;
                }
            } else {
                Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key 'prinotro_fr_catecismo'.");
                valueRemote = false;
            }
        }
        Log.e("MainApplication TAG", "Codigo de aceite: " + Boolean.valueOf(valueRemote));
        SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AnalyticsApplication.accepted = valueRemote;
        app.prefsEditor = preferences.edit();
        // apply() queues the write; the commit() after it writes synchronously on this thread
        // before loadAcceptance returns.
        app.prefsEditor.putBoolean("banner_admob", AnalyticsApplication.accepted).apply();
        app.prefsEditor.commit();
    }

    /**
     * Returns 1 to maxInclusive; maxInclusive must be positive or Random.nextInt throws
     * IllegalArgumentException. Example: randomUpTo(9) yields 1 to 9.
     */
    public static int randomUpTo(int maxInclusive) {
        return new Random().nextInt(maxInclusive) + 1;
    }

    @Override
    public final void onCreate() {
        String mensege;
        super.onCreate();
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DATE);
        // Calendar months start at 0, so March looks up raw resource "mensege3"; getIdentifier
        // gives 0 when it is absent, and openRawResource then throws into the catch below.
        int messageId = getApplicationContext().getResources().getIdentifier("mensege" + (month + 1), "raw", getApplicationContext().getPackageName());
        try (BufferedReader rd = new BufferedReader(new InputStreamReader(getResources().openRawResource(messageId)))) {
            String line;
            do {
                line = rd.readLine();
                if (line == null) {
                    break;
                }
                String[] splitted = line.split("=");
                // Day keys always have two digits: the 5th builds "var N05", the 15th "var N15";
                // only the text before the first = is compared.
                String dayMensege = "var N" + ((day > 9) ? String.valueOf(day) : "0" + day);
                if (splitted[0].equals(dayMensege)) {
                    // For a line var N05="Texto" this strips the key and opening quote, then every
                    // remaining quote, leaving Texto; quotes inside the message go too.
                    mensege = line.replace(dayMensege + "=\"", "");
                    mensege = mensege.replace("\"", "");
                    AnalyticsApplication.dailyMessage = mensege;
                    break;
                }
            } while (true);
        } catch (Exception e) {
            Log.e("Error ", e.getMessage());
        }
        // The first trigger is 08:00:00.000 today in the device's time zone, even when that time
        // has passed; the system then repeats it about once a day.
        alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, 8);
        alarmTime.set(Calendar.MINUTE, 0);
        alarmTime.set(Calendar.SECOND, 0);
        alarmTime.set(Calendar.MILLISECOND, 0);
        try {
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, AlarmReceiver.class);
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        } catch (Exception e) {
            Log.e("Error ", "Daily alarm not scheduled", e);
        }
        int hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int numberImgNight;

        // Each time slot draws from its own count: 1–9 for hours 0–5, 1–11 for 6–11, 1–27 for
        // 12–17, 1–10 for 18–23. Example: at 14:00 the path is "/bg_afternoon/" plus 1 to 27.
        if (hora >= 0 && hora <= 5) {
            numberImgNight = randomUpTo(9);
            AnalyticsApplication.backgroundPath = "/bg_dawn/" + String.valueOf(numberImgNight);
        } else if (hora >= 6 && hora < 12) {
            numberImgNight = randomUpTo(11);
            AnalyticsApplication.backgroundPath = "/bg_morning/" + String.valueOf(numberImgNight);
        } else if (hora >= 12 && hora < 18) {
            numberImgNight = randomUpTo(27);
            AnalyticsApplication.backgroundPath = "/bg_afternoon/" + String.valueOf(numberImgNight);
        } else if (hora >= 18 && hora <= 23) {
            numberImgNight = randomUpTo(10);
            AnalyticsApplication.backgroundPath = "/bg_night/" + String.valueOf(numberImgNight);
        } else {
            AnalyticsApplication.backgroundPath = "1";
        }

        // The builder needs its PurchaseFlowConfig and m_2 listener before build(); the connection
        // callback also gets the client it was started on.
        BillingClientBuilder builderBilling = new BillingClientBuilder(this);
        builderBilling.pendingPurchases = new PurchaseFlowConfig(16);
        builderBilling.listener = new m_2(18);
        BillingClientWrapper billingClient = builderBilling.build();

        billingClient.startConnection(new OwnedSubscriptionsCallback(6, this, billingClient));

        String strLine;
        // The verse file is read in blocks of six lines: one opening line, four tag lines stored
        // as verse.lines, and one comma-separated data line.
        AnalyticsApplication.verses = new ArrayList<Verse>();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.versiculos)))) {
            Verse verse = new Verse();
            String[] tags = new String[4];
            int countLn = 0;
            while ((strLine = bufferedReader.readLine()) != null) {
                // The opening line of a block only starts a new Verse; its text is not kept.
                if (countLn == 0) {
                    verse = new Verse();
                } else if (countLn == 1) {
                    tags[0] = strLine;
                } else if (countLn == 2) {
                    tags[1] = strLine;
                } else if (countLn == 3) {
                    tags[2] = strLine;
                } else if (countLn == 4) {
                    tags[3] = strLine;
                    verse.lines = tags;
                    // A fresh array keeps the next verse from sharing the tag array just stored.
                    tags = new String[4];
                } else if (countLn >= 5) {
                    // Commas are split by hand: field 2 becomes chapter, field 3 number and field
                    // 6 id, each when its closing comma is reached; fields 1, 4 and 5 are dropped.
                    // Example: "a,3,16,x,y,42," gives chapter 3, number 16, id 42.
                    int idx = 0;
                    String str = "";
                    for (int i = 0; i < strLine.length(); i++) {
                        if (String.valueOf(strLine.charAt(i)).equals(",") && idx == 0) {
                            str = "";
                            idx++;
                        } else if (String.valueOf(strLine.charAt(i)).equals(",") && idx == 1) {
                            verse.chapter = Integer.parseInt(str);
                            str = "";
                            idx++;
                        } else if (String.valueOf(strLine.charAt(i)).equals(",") && idx == 2) {
                            verse.number = Integer.parseInt(str);
                            str = "";
                            idx++;
                        } else if (String.valueOf(strLine.charAt(i)).equals(",") && idx == 3) {
                            str = "";
                            idx++;
                        } else if (String.valueOf(strLine.charAt(i)).equals(",") && idx == 4) {
                            str = "";
                            idx++;
                        } else if (String.valueOf(strLine.charAt(i)).equals(",") && idx == 5) {
                            verse.id = Integer.parseInt(str);
                        } else {
                            str = str + strLine.charAt(i);
                        }
                    }
                    AnalyticsApplication.verses.add(verse);
                    // The next line starts a new verse block
                    countLn = 0;
                    continue;
                }
                countLn += 1;
            }
        } catch (Exception ignored) {
        }

        // loadAcceptance reads remoteConfig.h, so it can run only after this assignment.
        this.remoteConfig = l3.f_2.d().b(RemoteConfigComponent.class).a();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings();
        configSettings.a = 0L;
        FirebaseRemoteConfigSettings clonedConfigSettings = new FirebaseRemoteConfigSettings();
        // The settings are copied into a second one before being handed to the background call on
        // executor c.
        clonedConfigSettings.a = configSettings.a;
        Tasks.call(remoteConfig.c, new A_2(2, remoteConfig, clonedConfigSettings));

        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Context context = remoteConfig.a;
        Map<String, String> defaultsFromXML = new HashMap<>();
        try {
            XmlPullParser parser;
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                parser = resources.getXml(R.xml.remote_config_defaults);
                String str = null;
                String key = null;
                String value = null;
                // str holds the open tag's name so text goes to key or value; each end tag clears
                // it. Example: <entry><key>k</key><value>v</value></entry> adds k=v; an entry
                // missing either part is skipped with a warning and both halves are reset.
                for (int i = parser.getEventType(); i != XmlPullParser.END_DOCUMENT; i = parser.next()) {
                    if (i == XmlPullParser.START_TAG) {
                        str = parser.getName();
                    } else if (i == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaultsFromXML.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        str = null;
                    } else if (i == XmlPullParser.TEXT && str != null) {
                        if (str.equals("key")) {
                            key = parser.getText();
                        } else if (!str.equals("value")) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = parser.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        Task dr;

        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            // A parse error in the XML still reaches here, carrying the pairs read before it.
            builder.a = new JSONObject(defaultsFromXML);
            dr = remoteConfig.f.d(builder.build());
            dr.onSuccessTask(w3.h.INSTANCE, new m_2(26));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        ConfigUpdateCallback configListener = new ConfigUpdateCallback(this, 0);
        ConfigRealtimeHandler updateRemoteConfig = remoteConfig.j;
        // The listener is added and f() called while holding the handler's lock, so code
        // synchronizing on the same handler sees both steps together.
        synchronized (updateRemoteConfig) {
            updateRemoteConfig.b.add(configListener);
            updateRemoteConfig.f();
        }

        Task taskRemote;
        ConfigFetchHandler updateRemote = remoteConfig.g;
        // The fetch uses the interval saved in the handler's settings, or the library default when
        // none is saved.
        long duration = updateRemote.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The map is copied so the fetch-type header goes on this request only and not into the
        // handler's own map h.
        HashMap eTagMap = new HashMap(updateRemote.h);
        eTagMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The fetch runs on executor c once the task from e.b() completes, whether it succeeded or
        // failed.
        taskRemote = updateRemote.e.b().continueWithTask(updateRemote.c, new g_2(updateRemote, duration, eTagMap));

        w3.h hControl = w3.h.INSTANCE;
        b_2 remoteControl = new b_2(remoteConfig);
        // Each onSuccessTask step runs only when the task before it succeeded, while
        // ConsentManager is called on completion either way.
        Task activationTask = taskRemote.onSuccessTask(hControl, new m_2(27));
        Task addTask = activationTask.onSuccessTask(remoteConfig.c, remoteControl);
        addTask.addOnCompleteListener(new ConsentManager(this));
    }

}
