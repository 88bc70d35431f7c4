// A user account of the stand-in REST API. Test code may set plan (UserSubscriptionResponse shape); the server never does.
package stubs.api;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class User {
    public String email, password, firstName, lastName, middleName, phoneNumber, dateBirth, sex;
    public Long avatar;
    public JsonObject plan;
    public JsonObject notifications = Data.obj("isLectureNotification", true, "isLecturerNotification", true,
            "isPlaceNotification", true, "isCommentaryNotification", true);
    public final Set<String> pushTokens = new LinkedHashSet<>();
    public final Set<Long> favLectures = new LinkedHashSet<>(), favLecturers = new LinkedHashSet<>(),
            favVenues = new LinkedHashSet<>(), viewed = new LinkedHashSet<>();
}
