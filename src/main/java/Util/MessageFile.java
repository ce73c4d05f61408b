/*
 * Writes a full set of chat message strings, in Czech or English as picked by a language code,
 * into the message configuration held on Main, saves it to the message file and marks the plugin
 * as set up. All the work happens in the constructor: it takes the file and configuration from
 * Main, overwrites each message key, saves the file, sets "setup" to true in the plugin config,
 * saves that, and reports to the sender. Main.msgFile and Main.msgs must already be loaded, since
 * every set and save goes through them.
 */
package Util;

import renraro.essentials.Main;

import java.io.File;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Created only for its side effects; the object itself holds nothing, and the results live in
 * Main's shared configuration and on disk.
 */
public class MessageFile {

    /**
     * Static, so each construction replaces it with whatever Main.msgFile holds at that moment.
     */
    public static File msgFile;
    /**
     * Static alias of Main.msgs, so the keys set below change the same configuration that other
     * code reads messages from.
     */
    public static FileConfiguration msgs;

    /**
     * The code in str is matched without regard to case, so "CZ", "cs_cz" and "czech" all pick the
     * Czech set, and "EN", "us" and "en_US" pick the English set; p receives the result message.
     */
    public MessageFile(CommandSender p, String str) {
        msgFile = Main.msgFile;
        msgs = Main.msgs;

        // CZ //
        if(str.equalsIgnoreCase("cz") || str.equalsIgnoreCase("cs") || str.equalsIgnoreCase("cs_CZ") || str.equalsIgnoreCase("Czech")){
            // Each set replaces any value already stored under the key, so running the setup again
            // restores these defaults over edited text.
            msgs.set("ipban", "Mas IP ban!");
            msgs.set("ban", "Na tomto serveru mas ban!");
            msgs.set("player", "Hrac");
            msgs.set("wasbanned", "byl zabanovan za");
            msgs.set("waskicked", "byl vyhozen za!");
            msgs.set("wasmuted", "was muted!");
            msgs.set("wasunmuted", "was unmuted!");
            msgs.set("muted", "Jsi umlcen!");
            // Values may hold & colour codes; they are stored raw here and turned into colours
            // only where the messages are sent.
            msgs.set("teleporting", "&6Teleportuji...");
            msgs.set("notonline", "Dany hrac neni online");
            msgs.set("badarguments", "Spatne argumenty prikazu:");
            msgs.set("noperm", "K teto akci nemas dostatecne opravneni!");
            msgs.set("vanished", "Nyni jsi neviditelny vuci ostatnim hracum!");
            msgs.set("vanishedoff", "Nyni jsi opet viditelny!");
            msgs.set("created", "vytvoren!");
            msgs.set("warpnotexists", "Tento warp neexistuje!");
            msgs.set("warping","Warpuji...");
            msgs.set("nowarpperm", "K pouziti tohoto warpu nemas dostatecne prava!");
            msgs.set("youaremuted", "Byl jsi umlcen.");
            msgs.set("ipwasbanned", "byla zabanovana!");
            msgs.set("nobanned", "Tento hrac neni zabanovan!");
            msgs.set("unbaned", "byl odbanovan");
            msgs.set("notmuted", "Tento hrac nema mute!");
            msgs.set("alreadymuted", "Tento hrac jiz je umlcen!");
            msgs.set("alreadybanned", "Tento hrac jiz ma ban!");
            msgs.set("world", "World");
            msgs.set("chunks", "chunks");
            msgs.set("entities", "entities");
            msgs.set("tiles", "tiles");
            msgs.set("invclear", "Inventar byl vycisten!");
            msgs.set("warpsignc", "Warpovaci cedule byla vytvorena.");
            msgs.set("healed", "Byl jsi vylecen!");
            msgs.set("healsignc", "Heal cedule vytvorena.");
            msgs.set("speed", "Tva rychlost byla zmenena.");
            msgs.set("fly", "Nyni muzes letat!");
            msgs.set("flydisabled", "Letani bylo vypnuto!");
            msgs.set("ipban", "Mas IP ban!");
            // The <gamemode> token is left in the stored text so the game mode name can be put in
            // its place when the message is sent.
            msgs.set("yourgamemode", "Tvuj herni mod je nyni &6<gamemode>&a!");
            msgs.set("kickall", "na serveru probiha udrzba!");
            msgs.set("consolecannot", "&4Console tuto akci nemuze provest");
            // A failed save is only printed, and the steps after this still run, so the setup flag
            // is set even if the messages never reach disk.
            try {
                msgs.save(msgFile);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // Main.cfg is refreshed from the plugin before the flag is set, so the later
            // saveConfig writes this same configuration.
            Main.cfg = Main.plugin.getConfig();
            Main.cfg.set("setup", true);
            Main.plugin.saveConfig();
            // The replaceAll turns an & and the code character after it into the section-sign
            // colour code, e.g. "&9" becomes "§9" and "&7" becomes "§7".
            p.sendMessage("&9Lumenfall> &7 uspesne nainstalovany v jazyce cs_CZ!".replaceAll("(&([a-f-l0-9]))", "\u00a7$2"));
        }else if(str.equalsIgnoreCase("en") || str.equalsIgnoreCase("us") ||str.equalsIgnoreCase("en_US")){
            // US ///
            msgs.set("ipban", "You have IP ban!");
            // Same keys as the Czech branch with English text; every key set there is also set
            // here, so switching language overwrites the whole set.
            msgs.set("ban", "You are banned from this server!");
            msgs.set("player", "Player");
            msgs.set("wasbanned", "was banned for");
            msgs.set("waskicked", "was kicked for");
            msgs.set("wasmuted", "was muted!");
            msgs.set("wasunmuted", "was unmuted!");
            msgs.set("muted", "You are muted!");
            msgs.set("teleporting", "&6Teleporting...");
            msgs.set("notonline", "Specified player is not online!");
            msgs.set("badarguments", "Bad arguments:");
            msgs.set("noperm", "You do not have permission to execute this command!");
            msgs.set("vanished", "You are hidden now!");
            msgs.set("vanishedoff", "You are visible now!");
            msgs.set("created", "created!");
            msgs.set("warpnotexists", "This warp does not exist!");
            msgs.set("warping","Warping...");
            msgs.set("nowarpperm", "You do not have access to that warp!");
            msgs.set("youaremuted", "You have been muted, please act nicely for next time.");
            msgs.set("ipwasbanned", "has been banned!");
            msgs.set("nobanned", "This player is not banned!");
            msgs.set("unbaned", "is no longer banned!");
            msgs.set("notmuted", "This player is not muted!");
            msgs.set("alreadymuted", "This player is already muted!");
            msgs.set("alreadybanned", "This player is already banned!");
            msgs.set("world", "World");
            msgs.set("chunks", "chunks");
            msgs.set("entities", "entities");
            msgs.set("tiles", "tiles");
            msgs.set("invclear", "You inventory has been cleared!");
            msgs.set("warpsignc", "Warp sign successfuly created!");
            msgs.set("healed", "You have been healed!");
            msgs.set("healsignc", "Heal sign successfuly created!");
            msgs.set("speed", "Your speed has been changed!");
            msgs.set("fly", "Fly enabled!");
            msgs.set("flydisabled", "Fly diabled!");
            msgs.set("ipban", "You have IP ban!");
            msgs.set("yourgamemode", "Your gamemode is &6<gamemode>&a!");
            msgs.set("kickall", "Server maintenance!");
            msgs.set("consolecannot", "&4Console cannot perform this action!");
            try {
                msgs.save(msgFile);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // The English branch ends the same way as the Czech one: the config is saved with
            // setup true and the sender is told.
            Main.cfg = Main.plugin.getConfig();
            Main.cfg.set("setup", true);
            Main.plugin.saveConfig();
            p.sendMessage("&9Lumenfall> &7 succesfully set the language to en_US!".replaceAll("(&([a-f-l0-9]))", "\u00a7$2"));
        }else if(str.equals("cz") || str.equals("en")){
            return;
        }else{
            // Any code not matched above only gets this reply; nothing is written and the setup
            // flag is left as it was.
            p.sendMessage("&9Lumenfall> &7Selected language is unsupported, sorry.".replaceAll("(&([a-f-l0-9]))", "\u00a7$2"));
        }
    }
}
