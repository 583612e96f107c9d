package com.hw.constant;

import java.util.HashMap;
import java.util.Map;

// Maps numeric result codes to localized messages.
public class ResultMap {
    /**
     * German result/error messages of each code number
     */
    public static Map germanMessages = new HashMap<Integer, String>() {{
        // The anonymous HashMap subclass fills this map once, from its instance initializer, when
        // the class is initialized. Keys are autoboxed Integer values, so a lookup must pass an
        // int or an Integer. A Long or a String holding the same number never equals an Integer
        // key and finds nothing. The field is declared as a raw Map, so get returns Object and
        // callers must cast the value to String.
        put(-1, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        // Code 0 has its own entry, so looking it up returns this empty message rather than null.
        // Any code with no entry at all yields null from get, not the 100000 message, so callers
        // must handle null themselves.
        put(0, "");
        //video status
        put(10000, "Das Video wird abgespielt");
        // One network message is shared by -1, 10001, 10004, 10203 and 511, each as a separate
        // entry. Rewording it means editing every one of those lines, in both maps.
        put(10001, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        put(10002, "Wechseln Sie die gleiche Klarheit ohne zu wechseln");
        put(10003, "Das Video wurde gestoppt und ist deaktiviert");
        put(10004, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        //tf status
        put(10050, "Keine TF Karte");
        put(10051, "TF-Karte formatiert");
        put(10052, "Formatierungsfehler der TF-Karte");
        put(10053, "Formatierung der TF-Karte fehlgeschlagen");
        put(10054, "TF-Karte ist abnormal, bitte formatieren");
        put(10055, "Die Videodatei ist beschädigt und kann nicht abgespielt werden");
        //Gerätestatus der Gegensprechanlage
        put(10100, "Das Gerät gibt einen Alarmton aus und ist verboten");
        put(10101, "Andere Leute reden, bitte warte");
        put(10102, "Das Gerät führt eine Intercom-Anfrage durch, bitte versuchen Sie es später erneut");
        //Videoleistung des Warnungsgesprächs
        put(10150, "Das Gerät gibt Video wieder");
        put(10151, "Die Videodatei existiert nicht");
        put(10152, "Die Position der Aufnahme liegt außerhalb des zulässigen Bereichs");
        put(10153, "Video-Streaming ist beendet");
        put(10154, "Kein Video diesen Monat");
        put(10155, "Es gibt an diesem Tag keine Videodatei");
        put(10156, "Es gibt dieses Jahr keine Aufnahme");
        put(10157, "Die TF-Karte hat kein Video");
        put(10158, "Videodatei wird aufgezeichnet");
        //Netzprobleme
        put(10200, "Netzwerk-Switch, verbieten Sie, dass der Modus für nicht lokale Netzwerkstationen in den Modus ap wechselt");
        put(10201, "Netzwerk-Switch-Fehler, WLAN-Name ist zu lang");
        put(10202, "Netzwerkschalter ist fehlgeschlagen, WLAN-Passwortfehler");
        put(10203, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        //Der Betrieb wird nicht unterstützt
        put(10250, "Die Operation wird nicht unterstützt");
        put(10251, "Kann nicht drehen, die Richtung, um das Limit zu erreichen");
        //Upgrade
        put(19000, "falsches Passwort");
        put(19001, "Das Gerät wird aktualisiert");
        put(19002, "unbekannter Fehler");
        put(19003, "Noch nicht unterstützt");
        put(19100, "Upgrade erfordert TF-Karte.");
        //zugefügte Informationsfehler
        put(511, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        //Konto-Login-Informationsfehler
        put(-100, "Die Anmeldung ist abgelaufen. Bitte melden Sie sich erneut an.");
        // -100, -99 and -98 each carry their own copy of the same login-expired text, so they must
        // be changed together.
        put(-99, "Die Anmeldung ist abgelaufen. Bitte melden Sie sich erneut an.");
        put(-98, "Die Anmeldung ist abgelaufen. Bitte melden Sie sich erneut an.");
        //HTTP-Anfragefehler
        put(100, "Falsche Anfrage");
        put(101, "Falsche Anfrage");
        put(401, "Keine Erlaubnisoperation");
        put(404, "Ressource existiert nicht");
        //Senden des Bestätigungscode-Fehlers
        put(510, "Bestätigungscode senden fehlgeschlagen");
        // The waiting times and limits in these texts are plain literals. This holds for 10
        // minutes here and in 1003, 2 minutes in 1103 and 6104, 5 in 1003 and 6001, and 0 and
        // 10000 in 4016. Nothing in this class derives them, so a different limit means editing
        // each text in both maps.
        put(513, "Bitte arbeiten Sie nach 10 Minuten erneut");
        //Annulationsfehler registrieren
        put(1000, "Registrierung fehlgeschlagen");
        put(1001, "Falscher Bestätigungscode");
        put(1002, "Der Überprüfungscode ist abgelaufen oder falsch");
        put(1003, "Das Passwort wurde mehr als 5 Mal falsch eingegeben. Bitte versuchen Sie es nach 10 Minuten erneut");
        put(1004, "Konto existiert nicht");
        put(1005, "Falsches Passwort");
        put(1006, "Falsches Original-Passwort");
        put(1007, "Passwortänderung fehlgeschlagen");
        put(1008, "Falsche Anfrage");
        put(1100, "Falsche Passwortlänge");
        put(1101, "Ungültiger Account");
        put(1102, "E-Mail wurde registriert");
        put(1103, "Bitte besorgen Sie sich den Bestätigungscode nach 2 Minuten");
        //Informationsfehler zur Autorisierung von Drittanbietern
        put(2000, "Nicht unterstützte Plattform");
        put(2001, "Autorisierungsfehler");
        put(2002, "Nicht unterstützte Plattform");
        put(2003, "Falsche Anfrage");
        put(2004, "Die Kontoerstellung ist fehlgeschlagen");
        put(2005, "Erste Anmeldung");
        put(2006, "Drittanbieterkonto ist an ein anderes Konto gebunden");
        put(2007, "Konto wurde gebunden");
        put(2008, "Bindung fehlgeschlagen");
        put(2009, "Nicht unterstützte Plattform");
        put(2010, "Diese Art von Drittanbieter-Anmeldung wird in Ihrer Region nicht unterstützt");
        //Gerätebezogene Informationen
        put(3000, "Falsche Anfrage");
        put(3001, "Falsche Anfrage");
        put(3002, "Die Kamera verbindet sich nicht mit dem Internet oder die ID ist nicht vorhanden");
        put(3003, "Andere Leute reden");
        put(3004, "Es gibt mehr als zwei Zuschauer, die nicht wechseln können");
        put(3005, "Falsche Anfrage");
        put(3006, "Die Anzahl der gebundenen Geräte erreichte die Beschränkung");
        put(3007, "Bitte ändern Sie zuerst das Standardpasswort des Geräts");
        put(3008, "Gerätepasswortfehler");
        put(3009, "Gerät wurde gebunden");
        put(3010, "Gerät ist offline");
        put(3011, "Nicht dein Gerät, illegaler Betrieb");
        put(3012, "Geräte-ROM-Paket wurde nicht gefunden");
        put(3013, "Die Paketversion des Geräts ist aktuell");
        put(3014, "Sie haben dem Benutzer die Berechtigung erteilt");
        put(3015, "Die Anzahl der autorisierten Personen hat die Beschränkung erreicht");
        put(3016, "Die Verknüpfung ist ungültig oder abgelaufen");
        put(3017, "Ich kann dir keine Erlaubnis erteilen");
        put(3018, "Berechtigung erteilen ist ungültig");
        put(3019, "Nicht unterstützte Operation, die über Bereich ist");
        put(3020, "Gerät ist beschäftigt, Datensätze können nicht angezeigt werden");
        //undefinierter Fehler
        put(100000, "undefinierter Fehler");

        //Kontoerstellung
        put(1009, "Bitte zuerst das Passwort festlegen");

        // These account codes come after 100000 in the source, outside their numeric group.
        // HashMap lookup does not depend on insertion order, so this placement has no effect.
        // Order would only matter for a repeated key, where the later put replaces the earlier
        // message. Each key is put once in this map.
        put(1104, "Konto ist bereits vergeben");
        put(1105, "Bitte binden Sie Ihr Telefon oder Ihre E-Mail-Adresse, bevor Sie Ihr Konto einrichten");
        put(1106, "Das Kontopasswort darf kein reiner Buchstabe oder eine reine Zahl sein");
        put(1107, "Bitte binden Sie zuerst das Account-Login-Postfach");
        put(1108, "Alternatives Postfach kann kein Postfach sein");

        //Tarif
        put(4001, "Bestellung fehlgeschlagen");
        put(4002, "Illegale Bestellung");
        put(4003, "Abfrageauftrag fehlgeschlagen");
        put(4004, "Dieses Paket wurde deaktiviert");
        put(4005, "Keine Paketinformationen");
        put(4006, "Testpaket kann nur einmal gekauft werden");
        put(4007, "Das Testpaket kann nicht verlängert werden.");
        put(4011, "Bezahlen");
        put(4012, "Zahlungsauftrag existiert nicht");
        put(4013, "Bestellungsausnahme");
        put(4014, "Die Bestellung ist abnormal, bitte zurück zum Kauf kaufen");
        put(4015, "Bezahlung fehlgeschlagen");
        put(4016, "Der Betrag darf nicht größer als 10000 oder kleiner als 0 sein");
        put(4017, "Unterstützen Sie diese Zahlungsmethode nicht, wählen Sie bitte andere Zahlungsmethoden aus");
        put(4018, "Benutzer-ID existiert nicht, bitte überprüfen");
        put(4019, "Kann Paket für selbst nicht kaufen");
        put(4020, "Testpaket kann nicht gekauft werden");

        // Verkehrsausnahmeinformationen
        put(5001, "Fehler beim Abfragen von Verkehrsflussinformationen");
        put(5002, "Die SIM-Kartennummer existiert nicht");

        // Anruferinformationen
        put(6001, "Die Anzahl der Telefonnummern darf 5 nicht überschreiten");
        put(6002, "Die Handynummer wurde hinzugefügt, bitte nicht erneut hinzufügen");
        put(6003, "Keine mit dem Gerät verknüpfte Mobiltelefonnummer");
        put(6004, "Fehler beim Formatieren der Mobiltelefonnummer");
        put(6005, "Das Format des Bemerkungsnamens ist falsch");
        put(6006, "Die Anzahl der Mobiltelefonnummern überschreitet das Limit");
        put(6101, "Bestätigungscode wird zu häufig gesendet, bitte versuchen Sie es morgen erneut");
        put(6102, "Bestätigungscode wird zu häufig gesendet, versuchen Sie es bitte 10 Minuten später erneut");
        put(6103, "Bestätigungscode konnte nicht gesendet werden, versuchen Sie es später erneut");
        put(6104, "Der Bestätigungscode wurde gesendet, Sie können ihn 2 Minuten später erneut senden");
        put(6201, "Das Gerät unterstützt keinen Telefonanrufdienst");
        put(6202, "Das Gerät hat keine zu benachrichtigende Mobiltelefonnummer");
        put(6203, "Anruf fehlgeschlagen");

        // 104, 105, 1010 and 3022 are added here, away from the groups their numbers fall into. As
        // with the account codes above, their position does not affect lookup.
        put(104, "Die Dateigröße überschreitet das Limit");
        put(105, "Falsches Format der Datei");
        put(1010, "Der Verifizierungscode ist fehlgeschlagen");
        put(3022, "Unterstützen Sie das Gerät nicht");

        // 409 and 410 share the numeric range of the request-error group above but are listed
        // separately. Only the key value matters to the map.
        put(409, "Vorgang abgebrochen");
        put(410, "Vorgang abgelaufen");

        put(6105, "Zu viele Scan-Login-Versuche, bitte versuchen Sie es später erneut");
    }};

    /**
     * French result/error messages of each code number
     */
    public static Map frenchMessages = new HashMap<Integer, String>() {{
        // This map uses the same key set as germanMessages, entry for entry. A code added to only
        // one of the two maps makes get return null for that code in the other language. Like the
        // German map, it is filled once at class initialization, has Integer keys and a raw Map
        // type, and needs a cast to String on read.
        put(-1, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        put(0, "");
        //niveau de statut vidéo
        put(10000, "La vidéo joue");
        // This network text is shared by -1, 10001, 10004, 10203 and 511, matching the grouping in
        // the German map.
        put(10001, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        put(10002, "Changer la même clarté sans changer");
        put(10003, "La vidéo est arrêtée et est désactivée");
        put(10004, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        //niveau de statut tf
        put(10050, "Aucune carte TF");
        put(10051, "La carte TF est en train de formater");
        put(10052, "Erreur de formatage de carte TF");
        put(10053, "Le formatage de la carte TF a échoué");
        put(10054, "La carte TF est anormale, veuillez formater");
        put(10055, "Le fichier vidéo est corrompu et ne peut pas être lu");
        //Le niveau d'état de l'interphone
        put(10100, "L'appareil émet une tonalité d'alarme et est interdit");
        put(10101, "D'autres personnes parlent, s'il vous plaît attendez");
        put(10102, "L'appareil effectue une demande d'interphone, veuillez réessayer plus tard");
        //Niveau d'état vidéo à intercom
        put(10150, "L'appareil lit la vidéo");
        put(10151, "Le fichier vidéo n'existe pas");
        put(10152, "La position de l'enregistrement est hors de portée");
        put(10153, "Le streaming vidéo est terminé");
        put(10154, "Pas de vidéo ce mois-ci");
        put(10155, "Il n'y a pas de fichier vidéo ce jour-là");
        put(10156, "Il n'y a pas d'enregistrement cette année");
        put(10157, "La carte TF n'a pas de vidéo");
        put(10158, "Le fichier vidéo est en cours d'enregistrement");
        //Erreur d'état du réseau
        put(10200, "Commutateur réseau, interdire le changement de mode de la station réseau non locale en mode ap");
        put(10201, "Échec du commutateur réseau, le nom du wifi est trop long");
        put(10202, "Le commutateur réseau a échoué, erreur de mot de passe wifi");
        put(10203, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        //L'opération n'est pas prise en charge
        put(10250, "L'opération n'est pas prise en charge");
        put(10251, "Ne peut pas tourner, la direction pour atteindre la limite");
        //Mettre à niveau l'échec de retour de l'état
        put(19000, "mauvais mot de passe");
        put(19001, "L'appareil est en cours de mise à niveau");
        put(19002, "erreur inconnue");
        put(19003, "Pas encore supporté");
        put(19100, "La mise à niveau nécessite une carte TF.");
        //Échec du code automatique
        put(511, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        //Échec du retour du statut de connexion au compte
        put(-100, "La connexion au compte a expiré, veuillez vous reconnecter");
        put(-99, "La connexion au compte a expiré, veuillez vous reconnecter");
        put(-98, "La connexion au compte a expiré, veuillez vous reconnecter");
        //Échec du retour de la requête HTTP
        put(100, "Mauvaise demande");
        put(101, "Mauvaise demande");
        put(401, "Aucune opération de permission");
        put(404, "La ressource n'existe pas");
        //Échec du code de vérification d'envoi
        put(510, "Échec de l'envoi du code de vérification");
        put(513, "S'il vous plaît opérer à nouveau après 10 minutes");
        //Échec de la note d'inscription
        put(1000, "Échec de l'enregistrement");
        put(1001, "Vérification incorrecte du code");
        put(1002, "Code de vérification expiré ou incorrect");
        put(1003, "Le mot de passe a été saisi incorrectement plus de 5 fois. Veuillez réessayer après 10 minutes");
        put(1004, "Le compte n'existe pas");
        put(1005, "Mot de passe incorrect");
        put(1006, "Mot de passe d'origine incorrect");
        put(1007, "La modification du mot de passe a échoué");
        put(1008, "Mauvaise demande");
        put(1100, "Mauvaise longueur de mot de passe");
        put(1101, "Compte invalide");
        put(1102, "Email a été enregistré");
        put(1103, "S'il vous plaît obtenir le code de vérification après 2 minutes");
        //Échec des informations d'autorisation de projet tiers
        put(2000, "Plate-forme non prise en charge");
        put(2001, "Échec de l'autorisation");
        put(2002, "Plate-forme non prise en charge");
        put(2003, "Mauvaise demande");
        put(2004, "La création du compte a échoué");
        put(2005, "Première connexion");
        put(2006, "Le compte tiers est lié à un autre compte");
        put(2007, "Le compte a été lié");
        put(2008, "Lier échoué");
        put(2009, "Plate-forme non prise en charge");
        put(2010, "Ce type de connexion tiers n'est pas pris en charge dans votre région");
        //Les informations sur l'appareil
        put(3000, "Mauvaise demande");
        put(3001, "Mauvaise demande");
        put(3002, "L'appareil photo ne se connecte pas à Internet ou l'ID n'existe pas");
        put(3003, "D'autres personnes parlent");
        put(3004, "Il y a plus de deux téléspectateurs, ne peut pas changer");
        put(3005, "Mauvaise demande");
        put(3006, "Le nombre de périphériques liés a atteint la restriction");
        put(3007, "Veuillez changer le mot de passe par défaut de l'appareil en premier");
        put(3008, "Erreur de mot de passe de l'appareil");
        put(3009, "Dispositif a été lié");
        put(3010, "Le périphérique est hors ligne");
        put(3011, "Pas votre appareil, opération illégale");
        put(3012, "Paquetage de rom d'appareil introuvable");
        put(3013, "La version du package de périphérique rom est à jour");
        put(3014, "Vous avez accordé la permission à l'utilisateur");
        put(3015, "Le nombre de personnes autorisées a atteint la restriction");
        put(3016, "Le lien est invalide ou a expiré");
        put(3017, "Ne peut pas vous accorder l'autorisation");
        put(3018, "Permettre la permission invalide");
        put(3019, "Opération non prise en charge à travers la zone");
        put(3020, "Le périphérique est occupé, ne peut pas afficher les enregistrements");
        //undefinierter Fehler
        put(100000, "erreur indéfinie");

        // 1009 sits apart from the other account codes. Like the keys after 100000 in the German
        // map, its position does not affect lookup.
        put(1009, "Veuillez d'abord définir votre mot de passe");

        put(1104, "Le compte est déjà pris");
        put(1105, "Veuillez relier votre téléphone ou email avant de configurer votre compte");
        put(1106, "Le mot de passe du compte ne peut être une lettre pure ou un nombre pur");
        put(1107, "Veuillez lier la boîte aux lettres de connexion au compte en premier");
        put(1108, "La boîte aux lettres alternative ne peut pas être une boîte aux lettres de compte");

        //comppetion de l'adhésion
        put(4001, "Créer une commande a échoué");
        put(4002, "Ordre illégal");
        put(4003, "L'ordre de requête a échoué");
        put(4004, "Ce paquet a été désactivé");
        put(4005, "Aucune information sur le forfait");
        put(4006, "Le package d'évaluation ne peut être acheté qu'une seule fois");
        put(4007, "Le package d'essai ne peut pas être étendu.");
        put(4011, "Payant");
        put(4012, "L'ordre de paiement n'existe pas");
        put(4013, "Exception de commande");
        put(4014, "La commande est anormale, veuillez retourner pour acheter à nouveau");
        put(4015, "Paiement échoué");
        put(4016, "Le montant ne peut être supérieur à 10000 ou inférieur à 0");
        put(4017, "Ne supportez pas ce mode de paiement, veuillez choisir d'autres modes de paiement à payer");
        put(4018, "L'identifiant n'existe pas, veuillez vérifier");
        put(4019, "Je ne peux pas acheter le paquet pour toi");
        put(4020, "Le package d'essai ne peut pas être acheté");

        // exception d'informations sur l'utilisation du trafic
        put(5001, "Impossible d'interroger les informations de flux de trafic");
        put(5002, "Le numéro de carte SIM n'existe pas");

        // informations sur l'appelant
        put(6001, "Le nombre de numéros de téléphone ne peut pas dépasser 5");
        put(6002, "Le numéro de téléphone portable a été ajouté, veuillez ne pas l'ajouter à nouveau");
        put(6003, "Aucun numéro de téléphone mobile associé à l'appareil");
        put(6004, "Erreur de format du numéro de téléphone mobile");
        put(6005, "Le format du nom de la remarque est incorrect");
        put(6006, "Le nombre de numéros de téléphone mobile dépasse la limite");
        put(6101, "Le code de vérification est envoyé trop fréquemment, veuillez réessayer demain");
        put(6102, "Le code de vérification est envoyé trop fréquemment, veuillez réessayer 10 minutes plus tard");
        put(6103, "Échec de l'envoi du code de vérification, veuillez réessayer plus tard");
        put(6104, "Le code de vérification a été envoyé, vous pouvez le renvoyer 2 minutes plus tard");
        put(6201, "L'appareil ne prend pas en charge le service d'appel téléphonique");
        put(6202, "L'appareil n'a pas de numéro de téléphone mobile à notifier");
        put(6203, "Appel échoué");

        // These late entries mirror the German map's trailing keys one for one. Keeping both lists
        // in step keeps the key sets equal.
        put(104, "La taille du fichier dépasse la limite");
        put(105, "Format incorrect du fichier");
        put(1010, "Le code de vérification a échoué");
        put(3022, "Ne prends pas en charge l'appareil");

        put(409, "Opération annulée");
        put(410, "Opération expirée");

        put(6105, "Trop de tentatives de connexion par scan, veuillez réessayer plus tard");
    }};
}
