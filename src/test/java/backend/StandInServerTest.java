package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;

import com.google.gson.JsonObject;

/** Interim: the stand-in's core over plain HTTP, until the app's RetrofitInstance and LoginService build. */
public class StandInServerTest {
    private final StandInServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    public StandInServerTest() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> get(String path, String authorization) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Authorization", authorization).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    private static String basic(String phone, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((phone + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void signInGivesTheTokenLaterCallsNeed() throws Exception {
        assertEquals(422, get("rest/cabinet/auth/signin", basic("77011234567", "wrong")).statusCode());
        assertEquals(422, get("rest/cabinet/auth/signin", basic("77000000000", "Secret123")).statusCode());
        HttpResponse<String> signIn = get("rest/cabinet/auth/signin", basic("77011234567", "Secret123"));
        String token = StandInServer.GSON.fromJson(signIn.body(), JsonObject.class).get("sessionToken").getAsString();

        assertEquals(401, get("rest/cabinet/billing/company-tariffs/tariff?storeId=1", "other").statusCode());
        assertTrue(get("rest/cabinet/billing/company-tariffs/tariff?storeId=1", token).body().contains("\"FREE\""));
        server.setPaid("STANDARD");
        assertTrue(get("rest/cabinet/billing/company-tariffs/tariff?storeId=1", token).body().contains("\"STANDARD\""));

        assertEquals(200, get("rest/cabinet/auth/signout", token).statusCode());
        assertEquals(401, get("rest/cabinet/org/store/list", token).statusCode());
    }
}
