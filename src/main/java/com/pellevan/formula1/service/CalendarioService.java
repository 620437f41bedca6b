package com.pellevan.formula1.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.pellevan.formula1.model.Calendario;
import com.pellevan.formula1.util.XMLParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs onHandleIntent on a worker thread and replies through the Messenger passed in the intent
 * extras, so the network call never blocks the caller.
 */
public class CalendarioService extends IntentService {



    private static final String URL = "http://www.ergast.com/api/f1/current.json";

    /**
     * The same key value is used by all three services, so one extra name works for any of them.
     */
    public static final String MESSENGER_EXTRA = "com.pellevan.formula1.MESSENGER_EXTRA";

    public CalendarioService() {
        super("CalendarioService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        XMLParser parser = new XMLParser();

        // Recupera o objeto Messenger (transportador) passado no Intent
        Messenger messenger = (Messenger) intent.getExtras().get(MESSENGER_EXTRA);

        // Insere os dados na Mensagem que vai ser enviada de volta para a
        // Activity
        Message msg = Message.obtain();

        // Any exception from the fetch or from getJsonCorrida, a JSONException included, ends up
        // as RESULT_CANCELED, with msg.obj left null.
        try {
            // String de retorno do WebService
            String xml = parser.getXmlFromUrl(URL);
            // Lista de corridas preenchida pelo método getJsonCorrida()

            List<Calendario> calendarios = getJsonCorrida(xml);

            // Envia mensagem de sucesso
            msg.arg1 = Activity.RESULT_OK;

            // Anexa a lista preenchida à mensagem de retorno
            msg.obj = calendarios;


        } catch (Exception e) {
            // Em caso de erro a mensagem de retorno é de erro
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
            msg.arg1 = Activity.RESULT_CANCELED;
        }

        // The reply is sent whether the fetch succeeded or not, so the caller gets one message per
        // intent. A failed send is only logged.
        try {
            // Envia a mensagem de volta para a Activity
            messenger.send(msg);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Erro ao enviar dados para Activity", e);
        }

    }

    /*
   * Faz o parsing do JSON do calendário e retorna a lista de corridas
   * da temporada
   */
    private List<Calendario> getJsonCorrida(String jsonString) throws JSONException {
        List<Calendario> calen = new ArrayList<Calendario>();
        // This first instance is replaced on every iteration, so each list element is a distinct
        // object.
        Calendario calendario = new Calendario();
        // Formato da data que vem no Json
        DateFormat formatadorBanco = new SimpleDateFormat("yyyy-MM-dd");
        // Formato do horário que vem no Json
        DateFormat formatadorTela = new SimpleDateFormat("HH:mm");


        // A JSONException stops the loop; it is logged and passed on to the caller.
        try {
            JSONObject msgJson = new JSONObject(jsonString);
            JSONObject mRDataObject = msgJson.getJSONObject("MRData");
            JSONObject raceTableObject = mRDataObject.getJSONObject("RaceTable");
            JSONArray jsonArray = raceTableObject.getJSONArray("Races");
            // The season arrives as a string. A non-numeric value throws NumberFormatException,
            // which escapes to onHandleIntent and gives RESULT_CANCELED.
            Integer temporada =Integer.valueOf(raceTableObject.getString("season"));

            for (int i = 0; i < jsonArray.length(); i++) {
                calendario = new Calendario();
                JSONObject item = jsonArray.getJSONObject(i);
                calendario.setTemporada(temporada);
                calendario.setOrdem(Integer.valueOf(item.getString("round")));
                calendario.setUrlInfo(item.getString("url"));
                calendario.setNomeCorrida(item.getString("raceName"));
                // If the date is missing or malformed, data stays unset and the race is still
                // added.
                try {
                    calendario.setData(formatadorBanco.parse(item.getString("date")));
                }catch (ParseException e) {
                    Log.e("Erro no service de Json, conversão de data: ", e.getMessage(), e);
                } catch (Exception e) {
                    Log.e("Erro no service de Json, conversão de data: ", e.getMessage(), e);
                }
                try {
                    // The parse reads only the leading HH:mm, so "14:00:00Z" gives 14:00 and the
                    // rest is ignored. The result is a Date in the default time zone with no day
                    // part.
                    calendario.setHorario(formatadorTela.parse(item.getString("time").replace(" Z", "")));
                }catch (ParseException e) {
                    Log.e("Erro no service de Json, conversão de horario: ", e.getMessage(), e);
                } catch (Exception e) {
                    Log.e("Erro no service de Json, conversão de horario: ", e.getMessage(), e);
                }
                JSONObject circuit = item.getJSONObject("Circuit");

                calendario.setNomeCircuito(circuit.getString("circuitName"));

                JSONObject location = circuit.getJSONObject("Location");

                // Commas become dots so that "43,7347" parses as 43.7347.
                calendario.setLatitude(Double.parseDouble(location.getString("lat").replace(",",".")));
                calendario.setLongitude(Double.parseDouble(location.getString("long").replace(",",".")));
                calendario.setPais(location.getString("country"));
                calen.add(calendario);
            }
        } catch (JSONException e) {
            Log.e("Erro no service de Json: ", e.getMessage(), e);
            throw e;
        }

        return calen;
    }
}
