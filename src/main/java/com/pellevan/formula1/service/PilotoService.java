package com.pellevan.formula1.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.pellevan.formula1.model.Piloto;
import com.pellevan.formula1.util.XMLParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PilotoService extends IntentService {



    private static final String URL = "http://www.ergast.com/api/f1/current/drivers.json";

    /**
     * This is the same key value as the other services, so the caller can use one extra name.
     */
    public static final String MESSENGER_EXTRA = "com.pellevan.formula1.MESSENGER_EXTRA";

    public PilotoService() {
        super("PilotoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        XMLParser parser = new XMLParser();

        // Recupera o objeto Messenger (transportador) passado no Intent
        Messenger messenger = (Messenger) intent.getExtras().get(MESSENGER_EXTRA);

        // Insere os dados na Mensagem que vai ser enviada de volta para a
        // Activity
        Message msg = Message.obtain();

        // Exceptions that escape getJsonPiloto, JSON errors included, become RESULT_CANCELED
        // with msg.obj null.
        try {
            // String de retorno do WebService
            String xml = parser.getXmlFromUrl(URL);
            // Lista de pilotos preenchida pelo método getJsonPiloto()

            List<Piloto> pilotos = getJsonPiloto(xml);

            // Envia mensagem de sucesso
            msg.arg1 = Activity.RESULT_OK;

            // Anexa a lista preenchida à mensagem de retorno
            msg.obj = pilotos;


        } catch (Exception e) {
            // Em caso de erro a mensagem de retorno é de erro
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
            msg.arg1 = Activity.RESULT_CANCELED;
        }

        // The reply is sent whatever the outcome, so the caller gets exactly one message per
        // intent.
        try {
            // Envia a mensagem de volta para a Activity
            messenger.send(msg);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Erro ao enviar dados para Activity", e);
        }

    }

    private List<Piloto> getJsonPiloto(String jsonString) throws JSONException {
        List<Piloto> pilotosList = new ArrayList<Piloto>();
        Piloto piloto = new Piloto();
        // Formato da data que vem no Json
        DateFormat formatadorBanco = new SimpleDateFormat("yyyy-MM-dd");


        try {
            JSONObject msgJson = new JSONObject(jsonString);
            JSONObject mRDataObject = msgJson.getJSONObject("MRData");
            JSONObject driversTable = mRDataObject.getJSONObject("DriverTable");
            // A non-numeric season throws NumberFormatException, which escapes to onHandleIntent
            // and gives RESULT_CANCELED.
            Integer temporada =Integer.valueOf(driversTable.getString("season"));

            JSONArray drivers = driversTable.getJSONArray("Drivers");

            // A JSONException on any driver ends the loop and is passed on to the caller.
            for(int i = 0; i<drivers.length(); i++){
                piloto = new Piloto();

                JSONObject jsonPiloto = drivers.getJSONObject(i);
                piloto.setId(jsonPiloto.getString("driverId"));
                piloto.setNacionalidade(jsonPiloto.getString("nationality"));
                piloto.setNome(jsonPiloto.getString("givenName"));
                piloto.setSobrenome(jsonPiloto.getString("familyName"));
                piloto.setUrl(jsonPiloto.getString("url"));
                // A missing or malformed birth date leaves nascimento unset without dropping the
                // driver.
                try {
                    piloto.setNascimento(formatadorBanco.parse(jsonPiloto.getString("dateOfBirth")));
                }catch (ParseException e) {
                    Log.e("Erro no service de Json, conversão de data de nascimento do piloto: ", e.getMessage(), e);
                } catch (Exception e) {
                    Log.e("Erro no service de Json, conversão de data de nascimento do piloto: ", e.getMessage(), e);
                }
                pilotosList.add(piloto);
            }
        } catch (JSONException e) {
              Log.e("Erro no service de Json: ", e.getMessage(), e);
              throw e;
        }

        return pilotosList;
    }
}
