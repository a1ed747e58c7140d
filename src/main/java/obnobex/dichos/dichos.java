/*
 * Shows one randomly chosen Spanish saying per screen, with a banner ad and an occasional
 * interstitial ad. Pressing the next button starts a fresh instance of this same activity and
 * finishes the current one, so each saying is drawn in onCreate. The static historial list of
 * shown indices and the static intercount press counter are shared across those instances.
 * historial avoids repeats, and intercount decides whether the interstitial is shown once it
 * finishes loading.
 */
package obnobex.dichos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class dichos extends AppCompatActivity {

    /**
     * Rebuilt on every onCreate, so its positions must stay stable between instances because
     * historial stores those positions rather than the text.
     */
    List<String> listadichos = new ArrayList<String>();
    /**
     * Static so it survives each activity restart within the process. It holds indices into
     * listadichos that have already been shown.
     */
    public static List<Integer> historial = new ArrayList<Integer>();
    private InterstitialAd mInterstitialAd;
    /**
     * Static count of next presses across instances. It is reset only when an interstitial is
     * actually shown.
     */
    public static int intercount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dichos);
        // Each new instance creates and loads its own interstitial, so the ad check runs once per
        // saying.
        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adrequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adrequest);

        mInterstitialAd.setAdListener(new AdListener() {
            // The ad shows only if the count is at least 3 when loading finishes. Each creation
            // requests a new ad.
            public void onAdLoaded() {
                // Show the interstitial only after every third saying
                if (mInterstitialAd.isLoaded() && intercount >= 3) {
                    mInterstitialAd.show();
                    intercount = 0;
                }
            }
        });

        // The banner is built in code and placed inside the layout container with id publicidad
        // rather than being declared in the layout XML.
        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);


        LinearLayout linearLayout = findViewById(R.id.publicidad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        linearLayout.addView(adView);
        listadichos.add("Agua pasada no mueve molinos.");
        listadichos.add("Cría fama y échate a dormir.");
        listadichos.add("Dos agujas no se pican");
        listadichos.add("El que da lo que tiene...a pedir se atiene.");
        listadichos.add("La madera vieja quema mejor.");
        listadichos.add("Más vale un \"toma\" que dos \"te daré.\"");
        listadichos.add("No sufras por calenturas ajenas.");
        listadichos.add("Para dos que se quieren bien, uno que coma basta.");
        listadichos.add("Para muestra...con un botón basta.");
        listadichos.add("Quien no buscó amigos en la alegría...en la desgracia no los pida.");
        listadichos.add("Una visita es un abono.");
        listadichos.add("La mentira dura…mientras la verdad llega.");
        listadichos.add("Con esta masa hay que hacer tamales.");
        listadichos.add("No hay pillo que no sea simpático.");
        listadichos.add("Entre más conozco a la gente, más quiero a mi perro.");
        listadichos.add("Para un niño con un martillo todo es un clavo.");
        listadichos.add("Todo camino tiene su charco.");
        listadichos.add("Más hace el que quiere que el que puede.");
        listadichos.add("De aquellos polvos vienen estos lodos.");
        listadichos.add("Amigo reconciliado...enemigo doblado.");
        listadichos.add("El que por su gusto corre...nunca se cansa.");
        listadichos.add("El que tiene nariz que no mande oler.");
        listadichos.add("Hay que llevar dos sacos...uno para dar y otro para recibir.");
        listadichos.add("Hecha la ley, hecha la trampa.");
        listadichos.add("Quien da pan a perro ajeno, pierde el pan y pierde el perro.");
        listadichos.add("Amor con amor se paga.");
        listadichos.add("Mientras hay vida hay esperanza.");
        listadichos.add("La conciencia es, a la vez, testigo, fiscal y juez.");
        listadichos.add("Quien todo lo quiere, todo lo pierde.");
        listadichos.add("Quien adelante no mira, atrás se queda.");
        listadichos.add("El que la sigue la consigue.");
        listadichos.add("El infierno está lleno de buenas intenciones y el cielo de buenas obras.");
        listadichos.add("Más vale malo conocido que bueno por conocer.");
        listadichos.add("No hay plazo que no llegue ni deuda que no se pague.");
        listadichos.add("Pájaro viejo no entra en jaula.");
        listadichos.add("Quien dice la verdad, ni peca ni miente.");
        listadichos.add("No hay rosa sin espinas.");
        listadichos.add("El oro hace soberbios, y la soberbia, necios.");
        listadichos.add("Quien siembra vientos recoge tempestades.");
        listadichos.add("Más vale buena esperanza que ruin posesión.");
        listadichos.add("Donde hay celos hay amor, donde hay viejos hay dolor.");
        listadichos.add("Nunca es tarde si la dicha es buena.");
        listadichos.add("Amigo reconciliado, enemigo doblado");
        listadichos.add("Cuando el diablo no tiene qué hacer, con el rabo mata moscas.");
        listadichos.add("Agua pasada no mueve molinos.");
        listadichos.add("Soñaba el ciego que veía, y soñaba lo que quería.");
        listadichos.add("Quien mucho se baja, el culo enseña.");
        listadichos.add("Ni bebas agua que no veas, ni firmes cartas que no leas.");
        listadichos.add("La palabra es plata y el silencio es oro.");
        listadichos.add("A cada cerdo le llega su San Martín.");
        // repetir is 1 while another draw is needed; intentos counts draws.
        int repetir = 1;
        int indice;
        int intentos = 0;
        Random rnd = new Random();
        // This first draw is always overwritten, since repetir starts at 1 and the loop below runs
        // at least once.
        indice = rnd.nextInt(listadichos.size());

        // Pick a saying not shown yet; clear the history after too many tries
        while (repetir == 1) {
            rnd = new Random();
            indice = rnd.nextInt(listadichos.size());
            // A drawn index is accepted only if it has not been shown before. For example, with
            // historial holding [3, 7], a draw of 7 repeats the loop and a draw of 12 is recorded
            // and ends it.
            if (!historial.contains(indice)) {
                historial.add(indice);
                repetir = 0;
            } else {
                repetir = 1;
            }
            // This check runs on every pass once intentos exceeds 50, that is from the 52nd draw
            // on. It empties historial even on a pass that just added an index, so after it fires
            // the history ends empty and the following draw always succeeds.
            if (intentos > 50) {
                historial = new ArrayList<Integer>();
            }
            intentos++;
        }


        // indice always comes from nextInt(size), so it lies in the range 0 to size minus 1.
        String dicho = listadichos.get(indice);
        TextView viewdicho = findViewById(R.id.dichotxt);

        viewdicho.setText(dicho);

        Button botonsiguiente = findViewById(R.id.siguiente);

        botonsiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity reopens itself so that the new instance's onCreate draws the next
                // saying and loads a new interstitial.
                Intent i = new Intent(dichos.this, dichos.class);
                // Incremented before startActivity so that the next instance's onAdLoaded sees the
                // updated count. For example, the third press makes it 3, so that instance shows
                // the ad.
                intercount++;
                startActivity(i);
                // Called right after startActivity so that the custom slide animations replace the
                // default transition for this switch.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
        });


    }
}
