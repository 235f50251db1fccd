package standin;

import java.net.URI;

import static standin.StandInServer.str;

/**
 * Part of the stand-in server: the update download. It serves a file at the address the version
 * check names (data.json appVersion.url). The stand-in has no build of the app signed with the
 * app's key, so the file is not such an APK and the app's signature check refuses it.
 */
class SettingsHandlers {

    static void register(StandInServer s) {
        String path = URI.create(str(s.state.getAsJsonObject("appVersion"), "url")).getPath();
        s.raw(path, ex -> StandInServer.send(ex, 200, "application/vnd.android.package-archive",
                "stand-in update version " + s.state.getAsJsonObject("appVersion").get("version")));
    }
}
